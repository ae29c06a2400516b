/*
 * Shows one issue addition as a row with its poster, name and file size, and drives its download
 * lifecycle from two tap targets. Setting addition loads the visuals and asks DownloadManager for
 * the current status. The status arrives through a callback, and its setter swaps the action icon
 * and the size text. Taps on the action button move the status between none, downloading, paused
 * and downloaded, starting, pausing or resuming the download as they go, while a downloaded
 * addition opens in the reader. Starting a download first checks read rights on the parent issue
 * and may show subscription or sign-up dialogs instead.
 */
package com.zenmefen.edergi.ui.viewholders.issue

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.AppSettings
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.databinding.HolderAdditionBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.extensions.toBitmap
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.ReadRedirection
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.managers.download
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.dialog.PreSignupDialogFragment
import com.zenmefen.edergi.ui.dialog.PreSubscriptionDialogFragment
import com.zenmefen.edergi.ui.dialog.SubscriptionDialog
import dagger.hilt.EntryPoints
import java.util.Date

class AdditionHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {
    private val binding = HolderAdditionBinding.bind(itemView)

    var addition: IssueAddition? = null
        set(addition) {
            field = addition
            binding.thumbnail.loadResized(
                addition?.poster,
                450 * ConfigurationManager.ISSUE_RESOLUTION_FACTOR,
                R.drawable.placeholder_vertical_light
            )
            binding.additionName.text = addition?.additionName
            binding.size.text = addition?.fileSize
            // Called last so that the status callback can replace the size text set just above
            // with progress when a download is active.
            reloadStatus()
        }

    fun reloadStatus() {
        addition?.let {
            // The value from identifier() is the key for every DownloadManager call in this class.
            DownloadManager.downloadStatus(it.identifier()) { status->
                downloadStatus = status
            }
        }
    }

    var downloadStatus: DownloadStatus? = null
        set(status) {
            field = status
            // A null status, or any other status, leaves the icon and size text as they were.
            when(status) {
                is DownloadStatus.None -> {
                    binding.actionButton.setImageResource(R.drawable.addition_download_button)
                    binding.size.text = addition?.fileSize
                }
                is DownloadStatus.Downloading -> {
                    binding.actionButton.setImageResource(R.drawable.ic_pause_download)
                    // Downloading and paused both show the file size with progress through the
                    // file_size_progress string; only the icon tells them apart.
                    binding.size.text = Emag.context.getString(R.string.file_size_progress, addition?.fileSize, status.progress)
                }
                is DownloadStatus.Downloaded -> {
                    binding.actionButton.setImageResource(R.drawable.addition_read_button)
                    binding.size.text = addition?.fileSize
                }
                is DownloadStatus.Paused -> {
                    binding.actionButton.setImageResource(R.drawable.ic_continue_download)
                    binding.size.text = Emag.context.getString(R.string.file_size_progress, addition?.fileSize, status.progress)
                }
                else -> { }
            }
        }

    private fun attemptDownload() {
        val entryPointsInstance = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java)
        val contentRepository = entryPointsInstance.contentRepo

        // A missing issueId is passed as an empty string. When the lookup returns null, nothing is
        // shown or started.
        contentRepository.getIssue(addition?.issueId ?: "") { issue ->
            issue?.let {
                ContentAuthorizationManager.canRead(it) {
                    when (it) {
                        ReadRedirection.Ok -> {
                            addition?.let {
                                DownloadManager.download(it.identifier(), null, it)
                                // The status is set to zero progress at once instead of waiting
                                // for DownloadManager to report it, so the pause icon appears
                                // immediately.
                                downloadStatus = DownloadStatus.Downloading(0f)
                            }

                        }
                        ReadRedirection.Subscribe -> {
                            // The row is captured as a bitmap and passed to the pre-subscription
                            // dialog. Nothing is shown if there is no foreground activity.
                            binding.container.toBitmap { bitmap ->
                                Emag.foregroundActivity?.let { activity ->
                                    PreSubscriptionDialogFragment.show(bitmap, issue, activity.supportFragmentManager) {
                                        val dialog = SubscriptionDialog()
                                        // A successful purchase only closes the subscription
                                        // dialog. The download is not started here and needs
                                        // another tap.
                                        dialog.setPurchaseSuccessCallback {
                                            dialog.dismiss()
                                        }
                                        dialog.show(activity.supportFragmentManager, "subscribe")
                                    }
                                }
                            }
                        }
                        ReadRedirection.SignUp -> {
                            // As on the subscribe path, the row is captured for the dialog. Its
                            // callback switches to the profile tab only when the activity is a
                            // HomeActivity.
                            binding.container.toBitmap { bitmap ->
                                Emag.foregroundActivity?.let { activity ->
                                    PreSignupDialogFragment.show(bitmap, issue, activity.supportFragmentManager) {
                                        (activity as? HomeActivity)?.selectProfileTab()
                                    }
                                }
                            }
                        }
                        else -> { }
                    }
                }
            }
        }

    }

    init {
        // The poster responds only for a downloaded addition, taking the same reader path as the
        // action button.
        binding.thumbnail.setOnClickListener { view ->
            when(val status = this.downloadStatus) {
                is DownloadStatus.Downloaded -> {
                    addition?.let {
                        // The addition's own date is used, or the current time when it has none.
                        ReadingContext.publish(it, ReaderMode.Reading, it.date?:Date() )
                        HomeActivity.navigate(R.id.push_reader)
                    }
                }
                else -> { }
            }
        }


        binding.actionButton.setOnClickListener { view ->
            when(val status = this.downloadStatus) {
                is DownloadStatus.None -> {
                    // The Wi-Fi-only setting applies only when it is exactly true, so a null value
                    // allows downloading on any connection.
                    if (AppSettings.wifiDownloadOnly.data == true && !ConnectionManager.wifiEnabled()) {
                        SnackBarManager.show(R.color.aqua, "Wi-Fi bağlı değil. İsterseniz ayarlardan sadece Wi-Fi ile indirme seçeneğini kapatabilirsiniz.")
                    } else {
                        attemptDownload()
                    }
                }
                is DownloadStatus.Downloading -> {
                    addition?.let {
                        DownloadManager.pauseDownload(it.identifier())
                        // Pause and resume keep the last known progress. For example, a download
                        // paused at 0.4 resumes showing 0.4.
                        downloadStatus = DownloadStatus.Paused(status.progress)
                    }

                }
                is DownloadStatus.Paused -> {
                    addition?.let {
                        DownloadManager.resumeDownload(it.identifier())
                        downloadStatus = DownloadStatus.Downloading(status.progress)
                    }
                }
                is DownloadStatus.Downloaded -> {
                    addition?.let {
                        ReadingContext.publish(it, ReaderMode.Reading, it.date?:Date())
                        HomeActivity.navigate(R.id.push_reader)
                    }
                }
                else -> { }
            }
        }
    }

}
