package app.library.callbacks

import android.view.View
import app.ui.binding.PaperPickerBinding
import app.ui.sort2.BookmarkSortDialogFragment
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.BookmarkSortType
import com.zenmefen.edergi.ui.fragment.library.BookmarksFragment

/**
 * The bookmarks page's sort button: opens the sort dialog at the button, with the current order
 * selected; the choice goes to the page's view model (SortTypeCallback kind 0).
 */
class PaperFilterListener(private val binding: PaperPickerBinding, private val fragment: BookmarksFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val pos = IntArray(2)
        binding.nextButton.getLocationOnScreen(pos)
        val dialog = BookmarkSortDialogFragment()
        BookmarkSortType.selectedPosition = fragment.sortTypeResource?.data?.value
        dialog.marginLeft = pos[0]
        dialog.marginTop = pos[1]
        dialog.sortListener = SortTypeCallback(0, dialog, fragment)
        // Without a foreground activity the dialog is not shown.
        Emag.foregroundActivity?.let { dialog.show(it.supportFragmentManager, null) }
    }
}
