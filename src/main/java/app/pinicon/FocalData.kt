package app.pinicon

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The point of a group's cover media that stays in view when the cover crops it, in percent of the
 * media's width and height (50, 50 is the centre), and the zoom on top of the fit that covers the
 * cover.
 */
@Serializable
data class FocalData(
    val x: Float = 50f,
    val y: Float = 50f,
    val scale: Float = 1f,
)

/**
 * How a group's cover frames its icon and video.
 */
@Serializable
data class CameraState(
    @SerialName("focal_data") val focalData: FocalData? = null,
)
