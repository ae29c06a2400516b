/*
 * Reacts to a boolean result by kind: kind 0 labels the issues fragment's download button, and any
 * other kind schedules a refresh of a magazines fragment.
 */
package app.home.listeners

import android.os.Handler
import android.os.Looper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.fragment.BaseFragment
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import com.zenmefen.edergi.ui.fragment.magazine.MagazinesFragment
import magazines.MagazinesRefreshTask

class LoadingStateCallback(
    private val target: BaseFragment, // IssuesFragment veya MagazinesFragment'ı tutacak
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        val isLoading = result as Boolean?
        when (kind) {
            0 -> {
                val b = target as IssuesFragment
                // Only an exact true picks the download label. False and null both pick the
                // sign-in label, and a null binding skips the update.
                if (isLoading == true) {
                    b.binding?.downloadButton?.text = b.getString(R.string.download_issue)
                } else {
                    b.binding?.downloadButton?.text = b.getString(R.string.sign_in_to_download)
                }
            }
            else -> {
                // Posting to the main looper runs the refresh on the UI thread, whichever thread
                // calls this; the result value is unused.
                Handler(Looper.getMainLooper()).post(MagazinesRefreshTask(target as MagazinesFragment))
            }
        }
    }
}
