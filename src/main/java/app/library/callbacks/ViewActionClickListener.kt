/*
 * Handles three click actions chosen by kind. The actions are toggling the library's selection
 * mode, sharing a saved screenshot through a send intent, and closing the comment input on an
 * interactive layer. The toggle needs a connection, and offline it only shows a warning snackbar.
 */
package app.library.callbacks

import androidx.core.content.ContextCompat
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.fragment.library.LibraryFragment
import com.zenmefen.edergi.ui.fragment.reader.ShareScreenshotFragment

// kind selects the action; target is cast to the matching type
class ViewActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                ConnectionManager.fireConnectionEvent()
                if (!ConnectionManager.isConnectedToInternet()) {
                    SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
                } else {
                    val b = target as LibraryFragment
                    // The mode is flipped and then the adapter is refreshed, so the rows redraw
                    // for the new mode before the button changes.
                    b.adapter.selectionMode = !b.adapter.selectionMode
                    b.adapter.refresh()
                    // In selection mode the button shows the select text with no icon; otherwise
                    // it shows the listen text with the play icon.
                    if (b.adapter.selectionMode) {
                        b.binding?.playButton?.text = b.getString(R.string.select)
                        b.binding?.playButton?.icon = null
                    } else {
                        b.binding?.playButton?.text = b.getString(R.string.listen)
                        b.binding?.playButton?.icon = ContextCompat.getDrawable(b.requireContext(), R.drawable.ic_play_outline)
                    }
                }
            }
            1 -> {
                val b = target as ShareScreenshotFragment
                val path = b.saveImageToGallery()
                // A null path means the image was not saved, so a warning is shown and nothing is
                // shared.
                if (path == null) {
                    SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.ktp())
                } else {
                    val bmpUri: Uri = Uri.parse(path)
                    val share = Intent(app.startup2.StartupHelper.sl())
                    share.type = app.startup2.StartupHelper.ut()
                    share.putExtra(app.startup2.StartupHelper.tl(), bmpUri)
                    // The read-permission flag lets the receiving app open the image Uri.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    share.putExtra(app.startup2.StartupHelper.cdv(), app.startup2.StartupHelper.acw())
                    // The message embeds the screenshot's issueId, and if screenshot is null the
                    // text contains "null". trimIndent removes the shared indent and the blank
                    // first and last lines.
                    share.putExtra(app.startup2.StartupHelper.oo(), """
                        Demo Kiosk ile okuyorum! Sen de oku ; https://reader.example/m/issues/dre.aspx?issue=${b.screenshot?.issueId}
                    """.trimIndent())
                    // Starts a new task, because the share is launched from the fragment with this
                    // flag set.
                    share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    b.startActivity(share)
                }
            }
            else -> {
                // This branch handles every kind other than 0 and 1.
                val story = target as peltedor.ui.InteractiveLayer
                // Mapping inferred: the SDK's focus-clear call and event are the public clearFocus and CommentInputClosed.
                story.clearFocus()
                // Focus is cleared even when onUserReaction is null, and in that case no event is
                // sent.
                story.onUserReaction
                    ?.invoke(app.peltedor.bar.AnalyticsEvent.CommentInputClosed, story.peltedorLayerItem, null, null, null)
            }
        }
    }
}
