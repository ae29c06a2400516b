/*
 * Shows one issue-addition row and renders its download state. The holder owns issueAddition and
 * downloadStatus. updateStatus stores the new status and redraws the button icon and subtitle from
 * it, and DownloadClickListener reads that field back on each tap to decide the next action. Both
 * click listeners are attached in init and given this holder, so the fields they read must be set
 * before taps have any effect.
 */
package app.issue.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.horoscope2.ActionClickListener
import app.ui.binding.ToolbarBaseBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.data.model.enums.DownloadStatus

class IssueViewHolder(itemView: View, val issue: Issue) : RecyclerView.ViewHolder(itemView) {

    /**
     * While this is null, the subtitle shows no file size and the download listener ignores
     * resume, pause and open taps.
     */
    var issueAddition: IssueAddition? = null
    /**
     * Null until the first updateStatus call, and DownloadClickListener takes no action while it
     * is null.
     */
    var downloadStatus: DownloadStatus? = null

    val binding: ToolbarBaseBinding = ToolbarBaseBinding.bind(itemView)

    init {

        binding.iconImage.setOnClickListener(ActionClickListener(this, 1))

        binding.backButton.setOnClickListener(DownloadClickListener(this))
    }

    fun updateStatus(status: DownloadStatus) {
        // The status is stored before the view is redrawn, so a click that arrives later sees the
        // state that is shown.
        downloadStatus = status

        val addition = issueAddition

        when (status) {
            is DownloadStatus.None -> {

                binding.backButton.setImageResource(R.drawable.addition_download)

                binding.subtitleText.text = addition?.fileSize
            }
            is DownloadStatus.Paused -> {

                binding.backButton.setImageResource(R.drawable.addition_paused)

                // Paused(40) formats file_size_with_progress with the file size and 40. The raw
                // progress is used here without the negative check that the Downloading branch
                // applies.
                binding.subtitleText.text =
                    Emag.appContext.getString(R.string.file_size_with_progress, addition?.fileSize, status.progress)
            }
            is DownloadStatus.Downloading -> {

                binding.backButton.setImageResource(R.drawable.addition_downloading)

                // negative progress is shown as zero
                val progress = if (status.progress < 0) {
                    // For example, Downloading(-1f) displays a progress of 0.
                    0f
                } else {
                    status.progress
                }

                binding.subtitleText.text =
                    Emag.appContext.getString(R.string.file_size_with_progress, addition?.fileSize, progress)
            }
            is DownloadStatus.Downloaded -> {

                binding.backButton.setImageResource(R.drawable.addition_downloaded)

                binding.subtitleText.text = addition?.fileSize
            }
        }
    }
}
