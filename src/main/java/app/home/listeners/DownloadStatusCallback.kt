/*
 * Updates an issue detail screen once the download status reports that the issue is downloaded. It
 * reveals the info area, restyles the primary button, reports the downloaded event, and sets the
 * downloaded label, icon and button visibility. Every other status is ignored.
 */
package app.home.listeners

import android.content.res.ColorStateList
import android.view.View
import app.ui.binding.PageDetailBaseBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import androidx.core.content.ContextCompat

class DownloadStatusCallback(
    private val fragment: IssuesFragment,
    private val binding: PageDetailBaseBinding
) : Function1<Any, Unit> {

    override fun invoke(result: Any) {
        val status = result as DownloadStatus
        if (status == DownloadStatus.Downloaded) {
            // View görünürlüğü
            binding.infoContainer.visibility = View.VISIBLE
            // The colours are resolved from the application context, so this step does not need
            // the fragment attached; the getString call below does.
            val primaryColor = ContextCompat.getColor(
                Emag.AppContextHolder.getAppContext(),
                R.color.icon_default
            )
            binding.primaryButton.setBackgroundColor(primaryColor)
            val grayColor = ContextCompat.getColor(
                Emag.AppContextHolder.getAppContext(),
                R.color.stroke_gray
            )
            binding.primaryButton.strokeColor = ColorStateList.valueOf(grayColor)
            // The reported id is null when the fragment has no issue.
            GenericEventManager.postDownloadDownloadedEvent(fragment.issue?.id, "")
            binding.counterText.text = fragment.getString(R.string.downloaded)
            binding.iconImage.setImageResource(R.drawable.ic_downloaded_check)

            fragment.setButtonVisibility(
                true,
                false,
                false,
                false,
                false
            )
        }
    }
}
