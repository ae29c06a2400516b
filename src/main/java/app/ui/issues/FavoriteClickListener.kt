/*
 * Handles five kinds of click, each with its own owner type. Kind 0 and the default case toggle a
 * favorite for an issue row or a paper cell, kind 1 loads documents and opens the document page,
 * kind 2 cancels an issue's download, and kind 3 switches a collection header to carousel style.
 * The owner is cast without a check, so a mismatched kind and owner throws ClassCastException.
 * Favorite state on the holder changes only inside the repository callbacks, not at click time.
 */
package app.ui.issues

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import entrypoints.EntryPointResolver
import app.callbacks.CallbackDispatcher
import app.crypto.BundleStore
import com.zenmefen.edergi.ui.viewholders.papers.MagazinesHeaderHolder
import ui.collection2.backButton
import ui.collection2.nextButton
import ui.collection2.resultCallback
import app.ui.papers.PaperCellViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.auth.UserAgreementFragment
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import java.util.Date
import app.startup2.StartupHelper

class FavoriteClickListener(
    private val owner: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> EntryPointResolver.resolveService(
                Emag.Companion,
                RepositoryModule.RepositoryModuleInterface::class.java
            ).accountRepo.let { repository ->
                (owner as IssueViewHolder).apply {
                    // An issue that is already favorited is passed to toggleBookmark, and its
                    // callback flips the flag. Otherwise a FavIssueRequest of issue id, paper id
                    // and date is added and the flag is set to true. A missing issue date falls
                    // back to the current time.
                    if (favorited) {
                        repository.toggleBookmark(
                            issue?.id ?: "",
                            null
                        ) { setFavorited(!favorited) }
                    } else {
                        repository.addFavIssue(
                            FavIssueRequest(
                                issue?.id ?: "",
                                issue?.paperId ?: "",
                                issue?.date ?: Date()
                            )
                        ) { setFavorited(true) }
                    }
                }
            }

            // The agreement document (code "A4") opens on the document page, as a document row
            // of the account page opens its document.
            1 -> (owner as UserAgreementFragment).viewModel.resourceRepo.getDocuments(
                CallbackDispatcher({ doc: Document ->
                    HomeActivity.navigateTo(R.id.nav_document, Bundle().apply { putSerializable(StartupHelper.kfd(), doc) })
                }, 0)::invoke
            )

            2 -> (owner as IssuesFragment).let { fragment ->
                fragment.issue?.let { issue ->
                    DownloadManager.cancelDownload(issue.identifier())
                }
                // The status is reset and the listeners re-registered even when the fragment has
                // no issue, in which case nothing is cancelled.
                fragment.updateDownloadStatus(DownloadStatus.None)
                fragment.registerDownloadListeners()
            }

            3 -> (owner as MagazinesHeaderHolder).let { controller ->
                if (controller.contentType == ContentType.Magazine) {
                    // Only magazine headers store the two colour resource ids in the shared
                    // BundleStore extras; for other content types the extras are left untouched.
                    BundleStore.instance().extras.putInt(
                        StartupHelper.swa(),
                        R.color.colorSecondary
                    )
                    BundleStore.instance().extras.putInt(
                        StartupHelper.fzf(),
                        R.color.colorPrimary
                    )
                }
                // The carousel style is reported first, then the back button is tinted primary and
                // the next button secondary.
                controller.resultCallback?.invoke(CollectionPresentationStyle.Carousel)
                controller.binding.apply {
                    backButton.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            Emag.appContext,
                            R.color.colorPrimary
                        )
                    )
                    nextButton.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            Emag.appContext,
                            R.color.colorSecondary
                        )
                    )
                }
            }

            else -> EntryPointResolver.resolveService(
                Emag.Companion,
                RepositoryModule.RepositoryModuleInterface::class.java
            ).accountRepo.let { repository ->
                (owner as PaperCellViewHolder).apply {
                    // This is the same toggle as kind 0, but the paper's latest issue is what gets
                    // favorited: latestIssueId is the issue id, the paper's own id is the paper
                    // id, and latestIssueDate is the date, falling back to now.
                    if (favorited) {
                        repository.toggleBookmark(
                            paper?.latestIssueId ?: "",
                            null
                        ) { setFavorited(!favorited) }
                    } else {
                        repository.addFavIssue(
                            FavIssueRequest(
                                paper?.latestIssueId ?: "",
                                paper?.id ?: "",
                                paper?.latestIssueDate ?: Date()
                            )
                        ) { setFavorited(true) }
                    }
                }
            }
        }
    }
}
