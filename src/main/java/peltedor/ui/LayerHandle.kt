package peltedor.ui

import java.io.File

/**
 * A layer that plays a video, which may be kept as a file for sharing.
 */
interface LayerHandle {
    fun getVideoFile(): File?
}
