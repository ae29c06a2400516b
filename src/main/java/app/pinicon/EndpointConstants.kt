/*
 * Holds default URL templates for story lists, analytics, products and sharing; each keeps a
 * braced placeholder unfilled here.
 */
package app.pinicon

/**
 * Any default can be replaced through the constructor.
 */
data class EndpointConstants(
    val peltedorListEndpoint: String = "https://api.peltedor.io/sdk/v4.1/stories/{token}",

    val peltedorAnalyticsEndpoint: String = "https://trk.peltedor.io/traffic/{token}",

    val peltedorProductEndpoint: String = "https://api.peltedor.io/products/sdk/v4.1/{token}",

    val shareUrl: String = "https://open.peltedor.io/share/v2/{story_id}"
)
