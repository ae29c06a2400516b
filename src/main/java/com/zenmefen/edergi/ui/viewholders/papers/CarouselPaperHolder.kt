/*
 * Binds one paper into a carousel cell and decides where a tap leads. A tap on the id "-100" goes
 * straight to the headlines screen. Online, any other paper opens its issues list. Offline, it
 * opens the reader only for the paper's latest issue, and only if that issue is cached, downloaded
 * and allowed by ContentAuthorizationManager. The star button and syncWithRepo share the faved
 * flag with the account repository, and the paper setter calls syncWithRepo on every ordinary
 * bind.
 */
package com.zenmefen.edergi.ui.viewholders.papers

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.databinding.HolderCarouselPaperBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.ReadRedirection
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import dagger.hilt.EntryPoints
import java.util.Date

class CarouselPaperHolder(itemView: View) : RecyclerView.ViewHolder(itemView), RepoSynced {
    private var binding: HolderCarouselPaperBinding = HolderCarouselPaperBinding.bind(itemView)
    /**
     * Captured once at construction so the paper setter can restore the original name layout after
     * a "-100" bind replaced it.
     */
    private val defaultNameParams = binding.papername.layoutParams
    var accentColor: String? = null
    private var faved: Boolean = false
    /**
     * Keeps the flag and the star icon in step, and the star click handler reads this flag to
     * choose between unfav and fav.
     */
    private fun setFaved(value: Boolean) {
        faved = value
        when (faved) {
            true ->
                binding.favButton.setImageResource(R.drawable.star_faved)
            else ->
                binding.favButton.setImageResource(R.drawable.star_unfaved)
        }
    }

    init {
        binding.root.setOnClickListener {
            // The "-100" id skips all issue lookup and the connection check.
            if (paper?.id == "-100") {
                HomeActivity.navigate(
                    destinationId = R.id.push_newspaper_headlines
                )
            }
            else {
                // Offline, only an already downloaded latest issue can be opened. Without one in
                // the repo's cached issues, the connection message is shown.
                if (!ConnectionManager.isConnectedToInternet()) {
                    // The holder is not injected, so the repository is looked up through the Hilt
                    // entry point on every click.
                    val entryPoint = EntryPoints.get(
                        Emag.context,
                        RepositoryModule.RepositoryModuleInterface::class.java
                    )
                    val repo = entryPoint.contentRepo
                    val issues = repo.getAllIssues()
                    if (issues.any()) {
                        // Only issues whose id equals the paper's latestIssueId are kept, and the
                        // first match is the one opened.
                        val filteredIssues = arrayListOf<Issue>()
                        issues.forEach { issue ->
                            if (issue.id == paper?.latestIssueId)
                                filteredIssues.add(issue)
                        }
                        if (filteredIssues.any()) {
                            val issue = filteredIssues[0]
                            val identifier = issue.identifier()
                            // Any status other than Downloaded falls through to the connection
                            // message, because an issue that is not downloaded cannot be read
                            // offline.
                            DownloadManager.downloadStatus(identifier) { status ->
                                when (status) {
                                    is DownloadStatus.Downloaded -> {
                                        // Only Ok leads anywhere, and SignUp, Subscribe and Cancel
                                        // leave the user on the current screen.
                                        ContentAuthorizationManager.canRead(issue) { readRedirectionDecision ->
                                            when (readRedirectionDecision) {
                                                ReadRedirection.SignUp -> {
                                                }

                                                ReadRedirection.Subscribe -> {
                                                }

                                                ReadRedirection.Ok -> {
                                                    // The issue is published before navigating, with the
                                                    // current date used when the paper has no
                                                    // latestIssueDate.
                                                    ReadingContext.publish(
                                                        readable = issue,
                                                        mode = ReaderMode.Reading,
                                                        contentDate = paper?.latestIssueDate ?: java.util.Date()
                                                    )
                                                    HomeActivity.navigate(
                                                        destinationId = R.id.push_reader
                                                    )
                                                }

                                                ReadRedirection.Cancel -> {
                                                }
                                            }
                                        }
                                    }

                                    else -> {
                                        SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                                    }
                                }
                            }
                        }
                        else
                            SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                    }
                    else
                        SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                }
                else {
                    // The issues screen gets paper type -1 when there is no paper or type, an
                    // empty query id when there is no paper, and "#0C2A5D" when no accentColor was
                    // set.
                    val bundle = Bundle()
                    bundle.putInt("paperType", paper?.type?.value ?: -1)
                    bundle.putInt("IssueGroupType", IssueGroupType.Paper.value)
                    bundle.putString("queryId", paper?.id ?: "")
                    bundle.putString("accentColor",accentColor ?: "#0C2A5D")
                    HomeActivity.navigate(
                        destinationId = R.id.push_issues,
                        args = bundle
                    )
                }
            }
        }

        // The choice between fav and unfav follows the locally cached flag, and the icon changes
        // only when the repository callback reports success, so a failed request leaves the star
        // as it was.
        binding.favButton.setOnClickListener {
            val entryPoint = EntryPoints.get(
                Emag.context,
                RepositoryModule.RepositoryModuleInterface::class.java
            )
            val repo = entryPoint.accountRepo
            if (faved) {
                // A missing paper sends an empty issue id rather than skipping the call.
                repo.unfavReadable(
                    issueId = paper?.latestIssueId ?: "",
                    additionId = null
                ) { isUnfaved ->
                    if (isUnfaved)
                        setFaved(value = false)
                }
            }
            else {
                repo.favIssue(
                    request = FavIssueRequest(
                        issueId = paper?.latestIssueId ?: "",
                        paperId = paper?.id ?: "",
                        issueDate = paper?.latestIssueDate ?: Date()
                    )
                ) { isFaved ->
                    if (isFaved)
                        setFaved(value = true)
                }
            }
        }
    }

    /**
     * Reads the favourite state for the paper's latest issue, using an empty id when there is no
     * paper, and redraws the star to match.
     */
    override fun syncWithRepo() {
        val entryPoint = EntryPoints.get(
            Emag.context,
            RepositoryModule.RepositoryModuleInterface::class.java
        )
        val repo = entryPoint.accountRepo
        setFaved(
            repo.isFaved(
                issueId = paper?.latestIssueId ?: "",
                additionId = null
            )
        )
    }

    /**
     * Holders are recycled, so each branch undoes what the other branch changes: "-100" swaps the
     * name layout and hides the star, and any other paper restores both.
     */
    var paper: Paper? = null
        set(value) {
            field = value
            binding.papername.text = value?.name
            when (value?.id) {
                "-100" -> {
                    // The new params use WRAP_CONTENT with zero margins and carry no rules from
                    // the default layout.
                    val newParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0,0,0,0) // left, top, right, bottom
                    }
                    binding.papername.layoutParams = newParams
                    binding.thumbnail.setImageResource(R.drawable.headlines_thumbnail)
                    binding.favButton.visibility = View.GONE
                }
                else -> {
                    binding.favButton.visibility = View.VISIBLE
                    // Comparing by reference means the params are reassigned only after a "-100"
                    // bind replaced them.
                    if (binding.papername.layoutParams !== defaultNameParams)
                        binding.papername.layoutParams = defaultNameParams
                    // The requested width scales with the carousel factor, so a factor of 2 gives
                    // 900.
                    binding.thumbnail.loadResized(
                        url = value?.poster,
                        width = 450 * ConfigurationManager.CAROUSEL_RESOLUTION_FACTOR,
                        resId = R.drawable.placeholder_vertical_light
                    )
                    // Run only for ordinary papers, because the "-100" cell has no star to update.
                    syncWithRepo()
                }
            }
        }
}
