package app.settings

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingsGridItemBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.NewspaperHeadline
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import entrypoints.EntryPointResolver
import java.util.Date

private fun repositories() =
    EntryPointResolver.resolve(Emag.Companion, RepositoryModule.RepositoryModuleInterface::class.java)

/**
 * A cell of the home feed's newspaper headlines row: front page, date, paper name and the
 * favourite star (closeButton). bind() shows the star as the account's favourites have it.
 */
class SettingsController(view: View) : RecyclerView.ViewHolder(view) {
    var headline: NewspaperHeadline? = null
    lateinit var binding: SettingsGridItemBinding

    /** Changes only after the repository reports success. */
    @set:JvmName("assignFaved")
    var faved = false

    fun bind() = setFaved(repositories().accountRepo.isFaved(headline?.id ?: "", null))

    fun setFaved(value: Boolean) {
        faved = value
        binding.closeButton.setImageResource(if (value) R.drawable.star_faved else R.drawable.star_unfaved)
    }
}

/**
 * A tap on a headline cell: the first cell opens all headlines; online a headline opens its paper's
 * issues; offline it opens in the reader only if it is downloaded.
 */
class SettingsClickListener(private val holder: SettingsController) : View.OnClickListener {
    override fun onClick(v: View?) {
        ConnectionManager.fireConnectionEvent()
        val headline = holder.headline ?: return
        if (headline.id == NewspaperHeadline.dummy.id) {
            HomeActivity.navigateTo(R.id.newspaperHeadlinesFragment, null)
        } else if (ConnectionManager.isConnectedToInternet()) {
            val bundle = Bundle()
            bundle.putInt("IssueGroupType", IssueGroupType.Paper.value)
            bundle.putInt("paperType", PaperType.Newspaper.value)
            bundle.putString("queryId", headline.paperId)
            HomeActivity.navigateTo(R.id.action_tabLibrary_to_reading, bundle)
        } else {
            DownloadManager.downloadStatus(headline.identifier()) { status ->
                if (status is DownloadStatus.Downloaded) {
                    ReadingContext.publish(headline, ReaderMode.Reading, headline.date ?: Date())
                    HomeActivity.navigateTo(R.id.action_to_magazineReadingFragment, null)
                } else {
                    SnackBarManager.show(R.color.aqua, app.startup2.StartupHelper.nq())
                }
            }
        }
    }
}

/** The star of a headline cell (kind 0): adds the headline to favourites or takes it out. */
class SettingsCloseListener(private val holder: SettingsController, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val accountRepo = repositories().accountRepo
        val headline = holder.headline ?: return
        if (holder.faved) {
            accountRepo.unfavReadable(headline.id, null) { success -> if (success) holder.setFaved(false) }
        } else {
            accountRepo.favIssue(FavIssueRequest(headline.id, headline.paperId ?: "", headline.date ?: Date())) { success ->
                if (success) holder.setFaved(true)
            }
        }
    }
}
