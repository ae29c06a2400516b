/*
 * Lets callers add and remove consumers that get a PipModeInfo on picture-in-picture changes.
 */
package app.multiwindow

import androidx.core.util.Consumer

interface PipModeSource {

    fun addOnPictureInPictureModeChangedListener(consumer: Consumer<PipModeInfo>)
    fun removeOnPictureInPictureModeChangedListener(consumer: Consumer<PipModeInfo>)
}
