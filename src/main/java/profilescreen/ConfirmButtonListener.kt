package profilescreen

import android.view.View
import app.profile.listeners.PushSortTypeListener
import app.ui.binding.FilterPickerBindingBase
import app.ui.sort2.PushObjectSortDialog
import com.zenmefen.edergi.ui.fragment.profile.NotificationFragment

/**
 * The notification page's sort button: the sort choices open next to the button, and a pick
 * re-sorts the page's list (PushSortTypeListener).
 */
class ConfirmButtonListener(private val binding: FilterPickerBindingBase, private val fragment: NotificationFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val location = IntArray(2)
        binding.confirmButton.getLocationOnScreen(location)
        val dialog = PushObjectSortDialog()
        dialog.leftOffset = location[0]
        dialog.topOffset = location[1]
        dialog.sortListener = PushSortTypeListener(dialog, fragment)
        dialog.show(fragment.childFragmentManager, null)
    }
}
