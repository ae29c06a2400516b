/*
 * Routes a click by kind: kind 0 forwards the holder's current position to the adapter's
 * onItemClick, as DownloadAdapter's own row listener does, and any other kind downloads a contract
 * PDF for the user through the system download manager.
 */
package app.ui.issues

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.view.View
import app.ui.holders.DownloadViewHolder
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.ui.dialog.RemoteSalesAgreementDialogFragment
import app.startup2.StartupHelper

class ContractClickListener(
    private val kind: Int,
    private val owner: Any,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val position = (owner as DownloadViewHolder).getCurrentPosition()
                (target as DownloadAdapter).onItemClick?.invoke(position)
            }
            else -> {
                // Here the owner must be a User and the target a
                // RemoteSalesAgreementDialogFragment, and the file name in the request is the
                // user's id.
                val request = DownloadManager.Request(Uri.parse("https://magazine.example/cdn/DistanceSellingContract/" + (owner as User).id + ".pdf"))
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, StartupHelper.kpo())
                request.setNotificationVisibility(1)
                request.allowScanningByMediaScanner()
                ((target as RemoteSalesAgreementDialogFragment).requireActivity().getSystemService(StartupHelper.sg()) as DownloadManager).enqueue(request)
            }
        }
    }
}
