/*
 * Handles a result for an issue in one of two modes, fixed by the constructor that was used. From
 * an issues fragment the result is a ReadRedirection: the list is reloaded, the result is logged
 * and reported, and then the redirection is handled. From a favourite paper holder the result is a
 * DownloadStatus: a downloaded issue opens the reader, and anything else shows a warning snackbar.
 */
package app.home.listeners

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.managers.ReadRedirection
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import ui.collection2.PaperFavoriteViewHolder
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import app.startup2.StartupHelper
import java.util.Date

/**
 * The private constructor keeps each mode paired with its owner type: kind 0 means a fragment
 * owner and kind 1 a holder owner.
 */
class IssueAuthorizationCallback private constructor(
    private val kind: Int,
    private val issue: Issue,
    private val owner: Any
) : Function1<Any, Unit> {

    constructor(
        issue: Issue,
        holder: PaperFavoriteViewHolder
    ) : this(
        1,
        issue,
        holder
    )

    constructor(
        fragment: IssuesFragment,
        issue: Issue
    ) : this(
        0,
        issue,
        fragment
    )

    override fun invoke(result: Any) {
        when (kind) {
            0 -> {
                val it = result as ReadRedirection
                val fragment = owner as com.zenmefen.edergi.ui.fragment.home.IssuesFragment

                fragment.loadMagazines()
                GenericEventManager.saveClientLog(
                    "Content_Authorization_Result",
                    "issueId - ${issue.id} result : $it"
                )
                GenericEventManager.postDownloadButtonClickEvent(issue.id, "")
                // Here the redirection is handled last and with the flag false, unlike the other
                // authorization callback.
                fragment.handleRedirection(it, false)
            }
            else -> {
                val status = result as DownloadStatus
                if (status is DownloadStatus.Downloaded) {
                    // The foreground activity must be a HomeActivity, or the cast throws. The
                    // reading context is published before navigating and is dated with the paper's
                    // latest issue date, or with the current time when the paper or its date is
                    // null.
                    val home = Emag.foregroundActivity as HomeActivity
                    home.applyTransparentStatusBar()

                    // Context ayarla (Okuma modu)
                    ReadingContext.publish(
                        issue,
                        ReaderMode.Reading,
                        (owner as PaperFavoriteViewHolder).paper?.latestIssueDate ?: Date()
                    )

                    // Okuma ekranına git
                    HomeActivity.NavigationHelper.navigateTo(R.id.action_readingFragment, null)
                } else {
                    SnackBarManager.show(
                        R.color.snackbar_warning,
                        StartupHelper.snackBarMessage()
                    )
                }
            }
        }
    }
}
