/*
 * Routes a click by kind: 0 dismisses a JoinTheLotteryDialogFragment, and 1 reports ShareLinkVia
 * to a ShareLinkDialog's optional onAction listener before dismissing it. Any other kind passes
 * the view to ViewClickHandler.onViewClick, with target as the handler.
 */
package app.lottery.ui

import android.view.View
import clickhandling.ViewClickHandler
import com.zenmefen.edergi.ui.fragment.lottery.JoinTheLotteryDialogFragment
import share.ShareAction
import share.ShareLinkDialog

class DialogDismissClickListener(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as JoinTheLotteryDialogFragment).dismiss()
            1 -> {
                val dialog = target as ShareLinkDialog
                dialog.onAction?.invoke(ShareAction.ShareLinkVia)
                dialog.dismiss()
            }
            else -> ViewClickHandler.onViewClick(target as ViewClickHandler, view)
        }
    }
}
