package ui.collection2

import android.view.View
import app.ui.sort2.GenericContentSortDialogFragment
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * The content row's sort button: the sort menu of the row's content type opens beside the button;
 * a chosen sort closes it and reaches the row's sort callback.
 */
class SettingsButtonClickListener(private val holder: ContentViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val dialog = GenericContentSortDialogFragment(holder.contentType)
        dialog.marginLeft = location[0]
        dialog.marginTop = location[1]
        dialog.sortListener = SortTypeCallback(dialog, holder)
        val activity = HomeActivity.instance ?: return
        dialog.show(activity.supportFragmentManager, null)
    }
}
