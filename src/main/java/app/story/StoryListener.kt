/*
 * Reacts to callbacks from a PeltedorView that shows story groups by shrinking or restoring the
 * story row and switching its arrow backgrounds. peltedorLoaded records in the shared
 * StoryViewHolder whether any groups arrived, and peltedorLoadFailed reads that flag to collapse
 * the row only when no earlier load produced stories. Action clicks close the open player and then
 * open the story's URL through the app context. Events and failures go to ErrorReporter, and the
 * remaining callbacks do nothing.
 */
package app.story

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.crypto.ErrorReporter
import app.events.EventBusApplication
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.PeltedorListener
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import app.startup2.StartupHelper.cjx
import app.startup2.StartupHelper.clj
import app.startup2.StartupHelper.co
import app.startup2.StartupHelper.ew
import app.startup2.StartupHelper.fhn
import app.startup2.StartupHelper.tmu
import app.startup2.StartupHelper.xco
import app.startup2.StartupHelper.xty

class StoryListener(
    val holder: StoryViewHolder,
    val root: View,
    val prevArrow: AppCompatImageView?,
    val nextArrow: AppCompatImageView?,
) : PeltedorListener {
    override fun peltedorActionClicked(peltedorView: PeltedorView, story: Story) {
        val s = peltedorView.playerFragment
        if (s != null) {
            // Runs before the URL checks, so the player closes even when the story has no action
            // URL.
            s.dismissAllowingStateLoss()
        }

        // A null actionUrl ends here without logging; only an empty one reaches the error log
        // below.
        val storyUrl = story.actionUrl ?: return
        if (storyUrl.isEmpty()) {
            ErrorReporter.logError(0, ew(), tmu())
        } else {
            try {
                val intent = Intent(xco())
                intent.setData(Uri.parse(storyUrl))
                // Needed because startActivity is called on the application context rather than an
                // Activity, which requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Emag.getAppContext().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.logError(
                    0, ew(), "No activity found to handle the intent for URL: $storyUrl"
                )
            }
        }
    }

    override fun peltedorEvent(
        peltedorView: PeltedorView,
        peltedorEvent: PeltedorEvent,
        storyGroup: StoryGroup?,
        story: Story?,
        storyComponent: StoryComponent?,
    ) {
        // Every event is logged, joining event, group, story and component with the strings from
        // fhn(), clj() and xty(); null values print as "null".
        ErrorReporter.logError(
            0,
            cjx(),
            "Event: $peltedorEvent" + fhn() + "$storyGroup" + clj() +
                    "$story" + xty() + "$storyComponent"
        )
    }

    override fun peltedorLoadFailed(peltedorView: PeltedorView, errorMessage: String) {
        ErrorReporter.logError(0, ew(), "Load failed: $errorMessage")
        // A failure after a load that found stories leaves the visible stories in place.
        if (!holder.hasStories) {
            peltedorView.setVisibility(View.GONE)
            var layoutParams = root.layoutParams
            layoutParams.height = 0
            root.layoutParams = layoutParams
            root.requestLayout()
        }
    }

    override fun peltedorLoaded(
        peltedorView: PeltedorView, storyGroupList: List<StoryGroup>, dataSource: PeltedorDataSource
    ) {
        // Set before the branch, so a later peltedorLoadFailed sees the result of this load.
        holder.hasStories = storyGroupList.isNotEmpty()
        if (storyGroupList.isEmpty()) {
            if (prevArrow != null) {
                prevArrow.background = ContextCompat.getDrawable(
                    Emag.getAppContext(), R.drawable.story_arrow_prev_empty
                )
            }
            if (nextArrow != null) {
                nextArrow.background = ContextCompat.getDrawable(
                    Emag.getAppContext(), R.drawable.story_arrow_next_empty
                )
            }
            // A height of 0 hides the row while keeping it in the list, and requestLayout makes
            // the new height take effect.
            var layoutParams = root.layoutParams
            layoutParams.height = 0
            root.layoutParams = layoutParams
            root.requestLayout()
        } else {
            val appContext: Context = Emag.getAppContext()
            val co: String = co()
            // Fires the event named by co() with true, and only after a load that returned
            // stories.
            EventBusApplication.fireEvent2(appContext, co, true, 0)

            if (prevArrow != null) {
                prevArrow.background = ContextCompat.getDrawable(
                    Emag.getAppContext(), R.drawable.story_arrow_prev
                )
            }
            if (nextArrow != null) {
                nextArrow.background = ContextCompat.getDrawable(
                    Emag.getAppContext(), R.drawable.story_arrow_next
                )
            }
            // Undoes a GONE set by an earlier failed load, and the WRAP_CONTENT below undoes an
            // earlier zero height.
            peltedorView.setVisibility(View.VISIBLE)
            var layoutParams = root.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            root.layoutParams = layoutParams
            root.requestLayout()
        }
    }

    override fun peltedorSizeChanged(peltedorView: PeltedorView, pair: Pair<Int, Int>) {}

    override fun peltedorStoryDismissed(peltedorView: PeltedorView) {}

    override fun peltedorStoryShowFailed(peltedorView: PeltedorView, errorMessage: String) {}

    override fun peltedorStoryShown(peltedorView: PeltedorView) {}

    override fun peltedorUserInteracted(
        peltedorView: PeltedorView, storyGroup: StoryGroup, story: Story, storyComponent: StoryComponent
    ) {}
}
