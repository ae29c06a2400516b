package clickhandling

import android.view.View

/** Something that handles a click on one of its views. */
interface ViewClickHandler {
    fun onViewClick(view: View)

    companion object {
        fun onViewClick(handler: ViewClickHandler, view: View) = handler.onViewClick(view)
    }
}
