/*
 * Inflates the reels layout into the given ViewGroup and holds the state for one story item: the
 * story group, the current item and index, a lazy footer pager, a lazy seek controller and fade
 * helpers. Assigning the item or index runs their observers, which update the views straight away.
 * The seek callbacks are lateinit and are copied into the controller the first time seekBar is
 * read, so they must be set before that.
 */
package peltedor.zentabex.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dispatch.ViewActionRunnable
import app.dispatch.ViewHolderActionRunnable
import app.feed.Visibility
import app.locale.LocaleResources
import app.pinicon.StoryItem
import app.pinicon.PeltedorGroupItem
import app.prefs.ReelsBinding
import app.reels.CompleteReference
import app.reels.LongRefAction
import app.reels.LongValueReference
import app.reels.ProductRefreshRef
import app.reels.SeekStartReference
import app.reels.PeltedorProgressController
import app.reels.TwoLongRefAction
import app.ui.callback.DispatchTask
import com.fentavio.peltedor.StoryType
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig

internal class ZentaBexItemHolder(
    internal val holder: ViewGroup,
    internal val config: PeltedorZentaBexConfig,
    internal val localizationManager: LocaleResources
) {

    internal var story: PeltedorGroupItem? = null
    internal var viewState: Visibility = Visibility.SHOW

    internal val binding: ReelsBinding = ReelsBinding.inflate(
        LayoutInflater.from(holder.context)
    )

    private val storyDelegate = StoryTitleObserver(this)

    /**
     * Assign story first, because the observer reads story's title and passes the story to the
     * footer pager.
     */
    internal var peltedorItem: StoryItem? by storyDelegate

    private val indexDelegate = CurrentIndexObserver(this)
    /**
     * The observer also reads story's item count for the description, so story should be set
     * first.
     */
    var peltedorCurrentIndex: Int? by indexDelegate

    internal val footerPager by lazy {
        FooterPager(
            footerPager = binding.rlsFooterPagerView,
            config = config,
        )
    }

    internal lateinit var onUserSeek: LongValueReference
    internal lateinit var onUserSeekStarted: SeekStartReference
    internal lateinit var onUserSeekEnded: ProductRefreshRef
    internal lateinit var onSeekProgressChanged: LongRefAction
    internal lateinit var onComplete: CompleteReference
    internal lateinit var onTimeUpdated: TwoLongRefAction
    /**
     * Callbacks are copied once, at creation; reassigning the holder's lateinit fields afterwards
     * does not reach the controller.
     */
    internal val seekBar by lazy {
        PeltedorProgressController(
            progressBar = binding.reelsSeekBarView,
            config = config
        ).apply {
            onTimeCompleted = onComplete
            onStateChanged = onUserSeek
            onSkipRequested = onUserSeekStarted
            onNextRequested = onUserSeekEnded
            onCloseRequested = onSeekProgressChanged
            // Qualified because inside apply the controller's own onTimeUpdated would shadow the
            // holder's field.
            onTimeUpdated = this@ZentaBexItemHolder.onTimeUpdated
        }
    }

    init {
        holder.addView(binding.root)
    }

    internal fun fadeIn(view: View) {
        // Cancels any running or pending animation on the view, so this fade starts from the
        // current alpha.
        view.animate().cancel()
        view.animate()
            .alpha(1f)
            .setDuration(200)
            .withStartAction(DispatchTask(1, this, view))
    }

    internal fun fadeOut(view: View) {
        view.animate().cancel()
        view.animate()
            .alpha(0f)
            .setDuration(200)
            .withStartAction(ViewHolderActionRunnable(this, 1))
            .withEndAction(ViewActionRunnable(view, 1))
    }

    /**
     * False when peltedorItem is null; only Video and LongVideo count as video.
     */
    internal fun isVideo() = peltedorItem?.storyType == StoryType.LongVideo ||
        peltedorItem?.storyType == StoryType.Video
}
