package app.reels

import android.view.View
import android.widget.PopupMenu
import com.fentavio.peltedor.ShareType

/**
 * The share sheet of a feed item: offers the link, the copied link and a screenshot, tells which
 * was picked, and tells when it closes.
 */
internal class ShareDialogAction(
    private val anchor: View,
    private val onPicked: (ShareType) -> Unit,
    private val onClosed: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val types = listOf(ShareType.Link, ShareType.CopyLink, ShareType.Screenshot)
        val menu = PopupMenu(anchor.context, anchor)
        types.forEachIndexed { index, type -> menu.menu.add(0, index, index, type.name) }
        menu.setOnMenuItemClickListener { item ->
            onPicked(types[item.itemId])
            true
        }
        menu.setOnDismissListener { onClosed() }
        menu.show()
    }
}
