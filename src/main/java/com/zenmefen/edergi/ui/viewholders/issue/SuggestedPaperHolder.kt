/*
 * Binds one suggested issue into a list cell with its cover, paper name, date and a favourite
 * star. Taps go to the paper's issue list when online, or straight into the reader for a
 * downloaded local copy when offline. Assigning issue drives all rendering and ends with
 * syncWithRepo, which reads the favourite state from the account repository into the private faved
 * property. That property keeps the star icon in step.
 */
package com.zenmefen.edergi.ui.viewholders.issue

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.databinding.HolderSuggestedPaperBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.format
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.ReadRedirection
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import dagger.hilt.EntryPoints
import java.util.Date

class SuggestedPaperHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView),
    RepoSynced {

    /**
     * Assign after construction. The setter redraws every bound view and resyncs the star, so
     * rebinding a recycled holder needs only this one assignment.
     */
    var issue: Issue? = null
        set(value) {
            field = value
            // The requested size is 450 scaled by ISSUE_RESOLUTION_FACTOR. The vertical
            // placeholder drawable is passed alongside a poster that may be null.
            binding.thumbnail.loadResized(
                value?.poster,
                450 * ConfigurationManager.ISSUE_RESOLUTION_FACTOR,
                R.drawable.placeholder_vertical_light
            )
            binding.papername.text = issue?.paperName
            // Shows the issue's date as month name and year. If the issue or its date is null, it
            // falls back to the cached paper metadata's dateString, and the text is null if that
            // is missing too.
            binding.date.text =
                issue?.date?.format("MMMM, yyy") ?: CacheManager.getPaperMeta(issue?.paperId ?: "")?.dateString
            syncWithRepo()
        }
    private val binding = HolderSuggestedPaperBinding.bind(itemView)
    /**
     * Any change of favourite state must go through this property, because its setter swaps the
     * star drawable.
     */
    private var faved: Boolean = false
        set(value) {
            field = value

            if (value) {
                binding.favButton.setImageResource(R.drawable.star_faved)
            } else {
                binding.favButton.setImageResource(R.drawable.star_unfaved)
            }
        }

    init {
        binding.root.setOnClickListener {
            ConnectionManager.fireConnectionEvent()
            // Offline path: looks the issue up by id among locally stored issues. If that list is
            // empty, nothing happens and no message appears. If the issue is absent or not fully
            // downloaded, the connection snackbar is shown.
            if (!ConnectionManager.isConnectedToInternet()) {
                // Online degilse offline degil var mi diye kontrol et
                EntryPoints.get(
                    Emag.getContext(),
                    RepositoryModule.RepositoryModuleInterface::class.java,
                ).contentRepo.getAllIssues().takeIf { it.isNotEmpty() }?.let { allIssues ->
                    allIssues.firstOrNull { it.id == issue?.id }?.let { localIssue ->
                        // local de bulduk, download edilmis mi?
                        DownloadManager.downloadStatus(localIssue.identifier()) { status ->
                            if (status is DownloadStatus.Downloaded) {
                                // A downloaded copy is published to ReadingContext, with its date
                                // falling back to now, and opened in the reader only when
                                // authorization returns Ok. Any other redirection is silently
                                // ignored.
                                ContentAuthorizationManager.canRead(localIssue) { direction ->
                                    if (direction == ReadRedirection.Ok) {
                                        ReadingContext.publish(
                                            localIssue,
                                            ReaderMode.Reading,
                                            localIssue.date ?: Date()
                                        )
                                        HomeActivity.navigate(R.id.push_reader)
                                    }
                                }
                            } else {
                                SnackBarManager.show(
                                    R.color.aqua,
                                    "Lütfen internet bağlantınızı kontrol ediniz!"
                                )
                            }
                        }
                    } ?: SnackBarManager.show(
                        R.color.aqua,
                        "Lütfen internet bağlantınızı kontrol ediniz!"
                    )
                }

            } else {
                // Online path: opens this paper's issue list as the suggested-for-user group of
                // magazine type. targetIssueId carries this issue's id.
                val bundle = Bundle()
                bundle.putString(
                    "queryId", issue?.paperId
                )
                bundle.putInt(
                    "IssueGroupType", IssueGroupType.SuggestedForUser.value
                )
                bundle.putInt(
                    "paperType", PaperType.Magazine.value
                )
                bundle.putString(
                    "targetIssueId",
                    issue?.id
                )
                HomeActivity.navigate(
                    R.id.push_issues,
                    bundle
                )
            }
        }
        binding.favButton.setOnClickListener {
            val accountRepo =
                EntryPoints.get(
                    Emag.getContext(),
                    RepositoryModule.RepositoryModuleInterface::class.java,
                ).accountRepo
            // The current faved value picks unfavouring or favouring. faved changes only when the
            // repository callback reports true, so a failed request leaves the star as it was.
            if (faved) {
                accountRepo.unfavReadable(issue?.id ?: "", null) {
                    if(it) faved = false
                }
            } else {
                val req = FavIssueRequest(
                    issue?.id ?: "",
                    issue?.paperId ?: "",
                    issue?.date ?: Date()
                )
                accountRepo.favIssue(req) {
                    if (it) faved = true
                }
            }
        }
    }

    override fun syncWithRepo() {
        val accountRepo =
            EntryPoints.get(
                Emag.getContext(),
                RepositoryModule.RepositoryModuleInterface::class.java,
            ).accountRepo

        // isFaved answers synchronously, so the star matches the repository right after each issue
        // assignment.
        faved = accountRepo.isFaved(issue?.id ?: "", null)
    }
}
