/*
 * Lets callers register and unregister consumers that receive MultiWindowInfo on multi-window mode
 * changes.
 */
package app.multiwindow

import androidx.core.util.Consumer

interface MultiWindowSource {

    fun addOnMultiWindowModeChangedListener(consumer: Consumer<MultiWindowInfo>)
    fun removeOnMultiWindowModeChangedListener(consumer: Consumer<MultiWindowInfo>)
}
