package app.reels2

import android.content.Context
import com.fentavio.peltedor.config.styling.group.StoryGroupView
import com.fentavio.peltedor.config.styling.group.StoryGroupViewFactory

/**
 * Makes the feed bar's cover views with the instance's settings.
 */
internal class ScrollToIssueRunnable(private val context: Context, private val setting: ReelsInstanceSetting) : StoryGroupViewFactory() {
    override fun createView(): StoryGroupView = ReelsStoryGroupView(context, setting)
}
