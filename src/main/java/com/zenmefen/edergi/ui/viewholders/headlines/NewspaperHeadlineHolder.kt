/*
 * Shows one newspaper issue in the headlines row, with its poster, paper name, date and a
 * favourite star, or a fixed tile for the placeholder issue. A tap goes down one of two paths.
 * Online, it navigates to the issue list of the same paper. Offline, it looks for a downloaded
 * local copy and, through the download-status and read-permission callbacks, opens it in the
 * reader. The faved flag mirrors the account repository: syncWithRepo reloads it each time issue
 * is assigned, and the star click uses it to choose between unfav and fav.
 */
package com.zenmefen.edergi.ui.viewholders.headlines

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.model.interfaces.Readable
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.databinding.HolderNewspaperHeadlineItemBinding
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
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import dagger.hilt.EntryPoints
import java.util.Date

class NewspaperHeadlineHolder(itemView: View) : RecyclerView.ViewHolder(itemView), RepoSynced {
  private val binding = HolderNewspaperHeadlineItemBinding.bind(itemView)
  /**
   * Set only through setFaved, so the flag and the star icon stay in step.
   */
  private var faved = false

  init {
    binding.root.setOnClickListener {
      ConnectionManager.fireConnectionEvent()
      // "-100" marks the placeholder item that opens all headlines
      if (issue?.id == "-100") {
        HomeActivity.navigate(R.id.push_newspaper_headlines)
      } else {

        // Offline, an issue opens only if the stored issues contain it, it is downloaded and
        // canRead answers Ok. An empty stored list shows the connection message.
        if (ConnectionManager.isConnectedToInternet().not()) {
          val issues = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).contentRepo.getAllIssues()
          if (issues.isNotEmpty()) {
            val filteredIssues = issues.filter { it.id == issue?.id }
            if (filteredIssues.isNotEmpty()) {
              // Only the first stored issue with a matching id is used; any later duplicates are
              // ignored.
              val i = filteredIssues[0]
              DownloadManager.downloadStatus(i.identifier()) { status ->
                if (status is DownloadStatus.Downloaded) {
                  ContentAuthorizationManager.canRead(i) { readRedirection ->
                    when (readRedirection) {
                      ReadRedirection.Ok -> {
                        // An issue with no date is published with the current time as its date.
                        ReadingContext.publish(i as Readable, ReaderMode.Reading, i.date ?: Date())
                        HomeActivity.navigate(R.id.push_reader)
                      }
                      // On Cancel, SignUp and Subscribe the offline tap does nothing and shows no
                      // message.
                      ReadRedirection.Cancel -> {/*nothing*/
                      }
                      ReadRedirection.SignUp -> {/*nothing*/
                      }
                      ReadRedirection.Subscribe -> {/*nothing*/
                      }
                    }
                  }

                } else {
                  SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                }
              }


            } else {
              SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")

            }
          } else {
            SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
          }
        } else {
          // The online path does not open the reader: it passes the issue's paperId as queryId,
          // with the paper group and newspaper types, so the destination is picked by paper rather
          // than by this issue.
          val bundle = Bundle()
          bundle.putInt("IssueGroupType", IssueGroupType.Paper.value)
          bundle.putInt("paperType", PaperType.Newspaper.value)
          bundle.putString("queryId", issue?.paperId)
          HomeActivity.navigate(R.id.push_issues, bundle)
        }


      }
    }

    binding.favButton.setOnClickListener {
      val accountRepo = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).accountRepo
      if (faved) {
        // A missing id is sent as an empty string. The icon flips only when the callback reports
        // success, so a failed request leaves faved and the star unchanged.
        accountRepo.unfavReadable(issue?.id ?: "", null) { success ->
          if (success) setFaved(false)
        }
      } else {
        // A missing paper id becomes an empty string, and a missing date becomes the current time.
        accountRepo.favIssue(FavIssueRequest(issue?.id ?: "", issue?.paperId ?: "", issue?.date
            ?: Date())) { success ->
          if (success) setFaved(true)
        }
      }
    }
  }

  private fun setFaved(value: Boolean) {
    faved = value
    if (value) binding.favButton.setImageResource(R.drawable.star_faved)
    else binding.favButton.setImageResource(R.drawable.star_unfaved)
  }

  /**
   * The repository is read again on every call, so an issue faved elsewhere shows the right star
   * once it is rebound.
   */
  override fun syncWithRepo() {
    val accountRepo = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).accountRepo
    setFaved(accountRepo.isFaved(issue?.id ?: "", null))
  }

  var issue: Issue? = null
    set(value) {
      field = value
      if (value?.id == "-100") {


        // The placeholder hides the star, so the name gets zero margins and can span the full
        // width.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, 0, 0)
        binding.papername.layoutParams = params
        binding.image.setImageResource(R.drawable.headlines_thumbnail)
        binding.date.visibility = View.GONE
        binding.favButton.visibility = View.GONE
        binding.papername.text = "Gazete Manşetleri"

      } else {
        // The requested size is 450 scaled by ISSUE_RESOLUTION_FACTOR, with a light vertical
        // drawable passed for the placeholder state.
        binding.image.loadResized(value?.poster, 450 * ConfigurationManager.ISSUE_RESOLUTION_FACTOR, R.drawable.placeholder_vertical_light)

        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The 35dp right margin keeps the name clear of the star button.
        params.setMargins(0, 0, LayoutSpecs.dpToPx(35), 0)
        binding.papername.layoutParams = params
        binding.date.text = value?.dateString

        // These views are shown again because a recycled holder may last have shown the
        // placeholder, which hid the date and the star.
        binding.favButton.visibility = View.VISIBLE
        binding.papername.visibility = View.VISIBLE
        binding.date.visibility = View.VISIBLE
        binding.papername.text = value?.paperName
      }

      // This also runs for the placeholder, querying the fav state with its id.
      syncWithRepo()

    }

}
