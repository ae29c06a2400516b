/*
 * Defers one call to a target picked by kind: kind 0 updates a LayerContent, and any other kind
 * dismisses an AppDialog.
 */
package app.dispatch3

import app.dialogs.AppDialog

class TaskRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as LayerContent).update()
            else -> (target as AppDialog).dismiss()
        }
    }
}
