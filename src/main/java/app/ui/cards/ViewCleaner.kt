package app.ui.cards

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper

/**
 * Takes a page's drag offsets off again (translation and elevation) once a scroll or swipe ends.
 */
object ViewCleaner {
    fun clean(view: View) = ItemTouchHelper.Callback.getDefaultUIUtil().clearView(view)

    fun clear(view: View) = clean(view)
}
