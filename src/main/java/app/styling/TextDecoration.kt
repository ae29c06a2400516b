/*
 * Lists text decorations, serialized as "u", "s" or "u+s" instead of their constant names.
 */
package app.styling

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fentavio.peltedor.config.styling.PeltedorTextStyle")
enum class TextDecoration {
    @SerialName("u")
    UNDERLINE,

    @SerialName("s")
    STRIKE_THROUGH,

    @SerialName("u+s")
    UNDERLINE_AND_STRIKE_THROUGH;
}
