/*
 * Reconfigures the item views whenever holder.peltedorItem receives a non-null item. It resets the
 * seek bar and shows the seek bar for video items or the footer pager for other items. It then
 * fills and styles the title, sizes the title container, and hands the story group to the footer
 * pager and, for video, the item to the seek bar. Because it reads holder.isVideo() and
 * holder.peltedorItem, it depends on the new value already being stored.
 */
package peltedor.zentabex.ui

import android.view.View
import app.pinicon.StoryItem
import com.fentavio.peltedor.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Backs holder.peltedorItem. afterChange runs after every assignment, even when the same item is
 * set again. Assigning null leaves all views as they were.
 */
internal class StoryTitleObserver(
    private val holder: ZentaBexItemHolder
) : ObservableProperty<StoryItem?>(null) {
    override fun afterChange(property: KProperty<*>, oldValue: StoryItem?, newValue: StoryItem?) {
        newValue?.let {
            // holder.seekBar is lazy, so the first non-null item creates the controller, which
            // reads the holder's lateinit callbacks; any still unassigned then throws
            // UninitializedPropertyAccessException.
            holder.seekBar.reset()
            holder.binding.reelsSeekBarView.visibility =
                if (holder.isVideo()) View.VISIBLE else View.GONE
            holder.binding.rlsFooterPagerView.visibility =
                if (holder.isVideo()) View.GONE else View.VISIBLE
            holder.binding.storyTitleView.apply {
                text = holder.story?.title
                typeface = holder.config.story.titleTypeface
                visibility = (holder.config.peltedorStyle?.storyTitleIsVisible
                    ?: holder.config.story.isTitleVisible).let { isTitleVisible ->
                    if (isTitleVisible) View.VISIBLE else View.GONE
                }
            }

            // Height follows config.story.isTitleVisible alone, not the peltedorStyle override used
            // for the title view's visibility above.
            if (!holder.config.story.isTitleVisible) {
                // Changing layoutParams.height in place does not call requestLayout itself, so the
                // new height appears on the next layout pass.
                holder.binding.storyTitleContainer.layoutParams.height =
                    holder.holder.resources.getDimensionPixelSize(R.dimen.st_titleview_small_height)
            } else {
                holder.binding.storyTitleContainer.layoutParams.height =
                    holder.holder.resources.getDimensionPixelSize(R.dimen.st_titleview_height)
            }

            // Uses holder.story as it is now, so story should be assigned before the item.
            holder.footerPager.storyGroup = holder.story

            holder.seekBar.progressBar.visibility =
                if (holder.config.zentaBexStyling.isProgressBarVisible) View.VISIBLE else View.GONE

            // The seek bar is given the item only for Video and LongVideo types.
            if (holder.isVideo()) {
                holder.seekBar.peltedorItem = holder.peltedorItem
            }
        }
    }
}
