/*
 * Binds one paper entry in a grid list to its title, thumbnail, issue date and favourite star, and
 * routes taps to the right screen. Setting paper drives the whole view: the headlines entry gets a
 * fixed layout and hides the date and star, while other entries load a poster and call
 * syncWithRepo to read the favourite state from the account repository. On a row tap while online,
 * the issues screen opens with a bundle built from paper and accentColor. Offline, it looks for
 * the latest issue among stored issues and opens the reader only if that issue is downloaded and
 * authorized. The star tap toggles the favourite through the account repository and updates the
 * icon only when the call reports success.
 */
package com.zenmefen.edergi.ui.viewholders.papers

import android.os.Bundle
import android.text.TextUtils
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
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.databinding.HolderPaperBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.format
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

class GridPaperHolder(itemView: View) : RecyclerView.ViewHolder(itemView), RepoSynced {

    private val binding = HolderPaperBinding.bind(itemView)
    /**
     * Captures the name view's inflated layout params so the setter can restore them after a
     * headlines entry replaced them; a recycled holder would otherwise keep the full-width params.
     */
    private val nameLayoutParams = binding.papername.layoutParams
    /**
     * Mirrors the state shown by the star; only setFaved writes it, and the star click reads it to
     * choose between fav and unfav.
     */
    private var faved: Boolean = false

    /**
     * Because holders are recycled, the setter resets every view property that the other branch
     * changes, such as layout params and visibility, instead of assuming defaults.
     */
    var paper: Paper? = null
        set(value) {
            field = value
            binding.papername.maxLines = 1
            binding.papername.ellipsize = TextUtils.TruncateAt.END
            binding.papername.text = value?.name

            // "-100" marks the headlines entry
            if (value?.id == "-100")
            {
                // Full-width, wrap-content params with zero margins replace the stored ones, so
                // the title spans the card while the star and date are hidden.
                val p = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT)
                p.setMargins(0,0,0,0)
                binding.papername.layoutParams = p
                binding.thumbnail.setImageResource(R.drawable.headlines_thumbnail)
                binding.favButton.visibility = View.GONE
                binding.issueDate.visibility = View.GONE
            }
            else
            {
                binding.papername.layoutParams = nameLayoutParams
                binding.favButton.visibility = View.VISIBLE
                binding.issueDate.visibility = View.VISIBLE
                binding.thumbnail.loadResized(value?.poster, 450 * ConfigurationManager.ISSUE_RESOLUTION_FACTOR, R.drawable.placeholder_vertical_light)
                // Runs after field is assigned, since syncWithRepo reads paper.latestIssueId to
                // look up the favourite state.
                syncWithRepo()
                if (paper?.type == PaperType.Magazine)
                {
                    // Magazines show the month and year of their latest issue, with empty text
                    // when that date is null; other types show dateString.
                    binding.issueDate.text = value?.latestIssueDate?.format("MMMM, yyy") ?: ""
                }
                else
                {
                    binding.issueDate.text = value?.dateString
                }
            }

        }

    init {
        binding.root.setOnClickListener {
            // Fires on every tap, before the entry type or connectivity is checked.
            ConnectionManager.fireConnectionEvent()
            if (paper?.id == "-100")
            {
                HomeActivity.navigate(R.id.push_newspaper_headlines)
            }
            else
            {
                if (!ConnectionManager.isConnectedToInternet())
                {
                    // Offline, only issues the content repository already holds can be opened;
                    // they are matched by id against paper.latestIssueId.
                    val rm = EntryPoints.get(Emag.getContext(), RepositoryModule.RepositoryModuleInterface::class.java).contentRepo
                    val archiveIssueList: List<Issue> = rm.getAllIssues()

                    if (archiveIssueList.isNotEmpty())
                    {
                        val issue = archiveIssueList.filter { it.id == paper?.latestIssueId }
                        if (issue.isNotEmpty())
                        {
                            val firstIssue = issue[0]
                            // A status other than Downloaded shows the connection snackbar, while
                            // a Downloaded issue still needs an Ok from
                            // ContentAuthorizationManager; any other authorization result does
                            // nothing.
                            DownloadManager.downloadStatus(firstIssue.identifier()) { status ->
                                if (status is DownloadStatus.Downloaded)
                                {
                                    ContentAuthorizationManager.canRead(firstIssue) {
                                        if (it == ReadRedirection.Ok) {
                                            // The issue is published before navigation; the date
                                            // falls back to the current time when latestIssueDate
                                            // is null.
                                            ReadingContext.publish(firstIssue, ReaderMode.Reading, paper?.latestIssueDate ?: Date())
                                            HomeActivity.navigate(R.id.push_reader)
                                        }
                                    }
                                }
                                else
                                {
                                    SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                                }
                            }
                        }
                        else
                        {
                            SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                        }
                    }
                    else
                    {
                        SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                    }
                }
                else
                {
                    // The issues screen gets the paper type (-1 when unknown), the Paper group
                    // type, the paper id as queryId and the accent colour, which defaults to the
                    // hex value shown when accentColor is unset.
                    val out = Bundle()
                    out.putInt( "paperType", paper?.type?.value ?: -1)
                    out.putInt( "IssueGroupType", IssueGroupType.Paper.value)
                    out.putString("queryId", paper?.id ?: "")
                    out.putString("accentColor", accentColor ?: "#0C2A5D")
                    HomeActivity.navigate(R.id.push_issues, out)
                }
            }

        }
        binding.favButton.setOnClickListener {
            val rm = EntryPoints.get(Emag.getContext(), RepositoryModule.RepositoryModuleInterface::class.java).accountRepo
            var issueId = ""
            var paperId = ""
            // Unfav sends only the issue id, while fav also sends the paper id and the latest
            // issue date, or now if that date is missing. Both update faved only in the success
            // callback, so a failed call leaves the star unchanged.
            if (faved)
            {
                issueId = paper?.latestIssueId ?: ""
                rm.unfavReadable(issueId, null) {
                    if (it) {
                        setFaved(false)
                    }
                }
            }
            else
            {
                issueId = paper?.latestIssueId ?: ""
                paperId = paper?.id ?: ""
                rm.favIssue(FavIssueRequest(issueId, paperId, paper?.latestIssueDate ?: Date())) {
                    if (it) {
                        setFaved(true)
                    }
                }
            }
        }
    }

    /**
     * Keeps faved and the star icon in step; every change of favourite state goes through here.
     */
    private fun setFaved(value: Boolean)
    {
        faved = value
        if (value)
        {
            binding.favButton.setImageResource(R.drawable.star_faved)
        }
        else
        {
            binding.favButton.setImageResource(R.drawable.star_unfaved)
        }
    }

    /**
     * Reads the favourite flag synchronously for the latest issue; with no paper or no
     * latestIssueId, the lookup uses an empty id.
     */
    override fun syncWithRepo() {
        val rm = EntryPoints.get(Emag.getContext(), RepositoryModule.RepositoryModuleInterface::class.java).accountRepo
        val issueId = paper?.latestIssueId ?: ""
        val isIssueFaved = rm.isFaved(issueId, null)
        setFaved(isIssueFaved)
    }

    /**
     * Read only when building the issues bundle, where null falls back to the default colour.
     */
    var accentColor: String? = null
}
