/*
 * Acts as one click listener whose action is chosen by kind, and it casts the target on every
 * click. Kind 0 reads the holder's favorited flag. It either removes the issue from favourites or
 * sends a FavIssueRequest built from the issue's id, paper id and date, and FragmentStateObserver
 * or AdditionsComponent for the same holder receives the result. Other kinds switch the shared
 * ListenManager player between playing and paused and set the activity's button to the icon for
 * the next tap's action.
 */
package app.issue.list

import android.view.View
import app.di.resolveService
import app.ui.callbacks.FragmentStateObserver
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import java.util.Date

// kind 0 toggles the favourite state of a FavoriteIssueViewHolder; any other kind toggles playback on a HomeActivity
class ToggleClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                with(Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java).accountRepo) {
                    val holder = target as FavoriteIssueViewHolder
                    // Favourited issues go through unfavReadable and the rest through
                    // favIssue.
                    if (holder.favorited) {
                        // Neither branch changes holder.favorited here, so a second tap before the
                        // result arrives sends the same request again.
                        unfavReadable(holder.issue?.id ?: "", null) { FragmentStateObserver(holder, 1).invoke(it) }
                    } else {
                        favIssue(
                            FavIssueRequest(
                                holder.issue?.id ?: "",
                                holder.issue?.paperId ?: "",
                                holder.issue?.date ?: Date()
                            ), AdditionsComponent(holder, 0)
                        )
                    }
                }
            }
            else -> {
                val activity = target as HomeActivity
                // After pausing, the button shows the play icon, and after starting, it shows the
                // pause icon, so the icon always offers the opposite action.
                if (ListenManager.isPlaying()) {
                    ListenManager.pausePlayer()
                    activity.binding.backButton.setImageResource(R.drawable.ic_play_button)
                } else {
                    ListenManager.playPlayer()
                    activity.binding.backButton.setImageResource(R.drawable.ic_pause_button)
                }
            }
        }
    }
}
