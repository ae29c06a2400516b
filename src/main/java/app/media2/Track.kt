/*
 * Describes one playable track by id, title, optional description, m3u8 stream URL, paper id and
 * optional bundle values.
 */
package app.media2

data class Track private constructor(
    val id: String,
    val title: String,
    val description: String?,
    val m3u8Url: String,
    val bundleKey: String?,
    val bundleValue: String?,
    val paperId: String
) {
    /**
     * This public constructor always passes null for bundleKey, so only the private primary
     * constructor can set it.
     */
    constructor(
        id: String,
        title: String,
        description: String?,
        m3u8Url: String,
        bundleValue: String?,
        paperId: String
    ) : this(id, title, description, m3u8Url, null, bundleValue, paperId)
}
