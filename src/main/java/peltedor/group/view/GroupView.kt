/*
 * Plays one group of stories in a FrameLayout. bind builds one progress bar per story and hands
 * the group to the layer container; start then shows the selected story, and from there the
 * container's callbacks drive playback. While layers load the state is Buffering. updateStoryTimer
 * moves it to Started, interaction or buffering moves it to Paused and back, and the last story
 * moves it to Completed. A main-looper runnable adds 50 ms to elapsedMs on each tick and fills the
 * current bar until the story's duration is reached. Taps, drags and layer reactions become
 * navigation, tracker events and the public callbacks.
 */
package peltedor.group.view

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.component.ComponentData
import app.locale.LocaleResources
import app.peltedor.bar.AnalyticsEvent
import app.peltedor.bar.PeltedorTracker
import app.pinicon.PeltedorGroupItem
import app.pinicon.PeltedorLayerItem
import app.pinicon.StoryItem
import com.fentavio.peltedor.R
import com.fentavio.peltedor.ShareType
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.storylypresenter.storylylayer.PeltedorLayerContainerRecyclerView
import model.InteractiveLayerItem

/**
 * The player of one group: the stories' progress bars, title, close and share buttons over the
 * layers of the current story. A story plays for its duration once its layers are loaded, then
 * the next one starts; a tap on the left third goes back, elsewhere forward.
 */
@SuppressLint("ViewConstructor")
class GroupView(
    context: Context,
    val peltedorTracker: PeltedorTracker,
    val config: PeltedorConfig,
    val localeResources: LocaleResources,
) : FrameLayout(context) {

    enum class PresenterState { Initiated, Buffering, Started, Paused, Completed }

    /**
     * State is written only in this class. pause, resume, tick and updateStoryTimer each check it
     * first, so a call made in the wrong state does nothing.
     */
    var state = PresenterState.Initiated
        private set

    var peltedorGroupItem: PeltedorGroupItem? = null
        private set
    /**
     * This is an index into the bound group's stories; currentStoryItem gives null when it is out
     * of range or when no group is bound.
     */
    private var storyIndex = 0

    val currentStoryItem: StoryItem? get() = peltedorGroupItem?.stories?.getOrNull(storyIndex)

    fun currentStoryItem(): StoryItem? = currentStoryItem

    /**
     * The group ran out of stories forward (true) or backward (false).
     */
    var onGroupFinished: ((forward: Boolean) -> Unit)? = null
    var onClose: (() -> Unit)? = null
    var onStoryShown: ((PeltedorGroupItem, StoryItem) -> Unit)? = null
    var onActionClicked: ((Story) -> Unit)? = null
    var onStoryLayerInteraction: (StoryGroup, Story, StoryComponent) -> Unit = { _, _, _ -> }
    /**
     * The callback gets the interactive layer's kind, the layer's id and the chosen option's
     * index.
     */
    var onInteractiveAnswered: ((type: String, key: String, answer: Int) -> Unit)? = null

    /**
     * The group is dragged down by the given distance, or let go (false) / pulled away (true).
     */
    var onSwipeDown: (Float) -> Unit = {}
    var onPullDown: (Boolean) -> Unit = {}
    private var touchDownY = 0f

    private val handler = Handler(Looper.getMainLooper())
    private var elapsedMs = 0L
    /**
     * Each run adds TICK_MS and posts itself again until elapsedMs reaches the story's duration,
     * or DEFAULT_DURATION when there is no story; a 7000 ms story therefore completes after 140
     * ticks. Once state leaves Started, a queued run returns without reposting, which ends the
     * chain.
     */
    private val tick = object : Runnable {
        override fun run() {
            if (state != PresenterState.Started) return
            elapsedMs += TICK_MS
            updateProgress(elapsedMs)
            if (elapsedMs >= (currentStoryItem?.duration ?: DEFAULT_DURATION)) onItemCompleted() else handler.postDelayed(this, TICK_MS)
        }
    }

    private val progressRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    internal val titleView = TextView(context).apply { setTextColor(Color.WHITE) }
    private val closeButton = ImageButton(context).apply {
        setImageResource(R.drawable.stryly_default_close_icon)
        setBackgroundColor(Color.TRANSPARENT)
        contentDescription = "close"
        setOnClickListener(ClosedClickListener(this@GroupView))
    }
    private val shareButton = ImageButton(context).apply {
        setImageResource(R.drawable.stryly_default_share_icon)
        setBackgroundColor(Color.TRANSPARENT)
        contentDescription = "share"
        setOnClickListener { share() }
        visibility = if (config.share.shareType == ShareType.Disabled) GONE else VISIBLE
    }

    /**
     * The container's callbacks feed back into this view. A load start sets Buffering, a finished
     * add of all layers goes to StoryDurationUpdater and a load failure goes to
     * PlaybackUpdateAction. User interaction and buffering pause and resume the timer.
     */
    internal val layerContainer: PeltedorLayerContainerRecyclerView = PeltedorLayerContainerRecyclerView(peltedorTracker, context, config, localeResources).also { rv ->
        rv.onNextClick = { showNextStory(it == true) }
        rv.onSessionTimeUpdated = {}
        rv.onCompleted = { onItemCompleted() }
        rv.onLayerLoadBegin = { state = PresenterState.Buffering }
        rv.onUserTouchEvent = { onUserTouch(it) }
        rv.onUserActionClicked = { layerItem, url, _ -> onLayerAction(layerItem, url) }
        rv.onUserReaction = { event, layerItem, component, data, _ -> onUserReaction(event, layerItem, component, data) }
        rv.onUserInteractionStarted = { pause() }
        rv.onUserInteractionEnded = { resume() }
        rv.onMetadataPartsReady = {}
        rv.onAllLayersAdded = StoryDurationUpdater(this)
        rv.onAllLayersLoaded = {}
        rv.onLayerLoadFail = PlaybackUpdateAction(this)
        // Only a playing story is paused here; resume in turn acts only from Paused.
        rv.onBufferStart = { if (state == PresenterState.Started) pause() }
        rv.onBufferEnd = { resume() }
    }

    /**
     * The layer container fills the view and the header is added after it, so the progress row and
     * title row are drawn over the layers.
     */
    init {
        setBackgroundColor(Color.BLACK)
        addView(layerContainer, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val header = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        header.addView(progressRow, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val titleRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
        titleRow.addView(titleView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        titleRow.addView(shareButton)
        titleRow.addView(closeButton)
        header.addView(titleRow)
        addView(header, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        titleView.visibility = if (config.story.isTitleVisible) VISIBLE else GONE
    }

    /**
     * Shows [group], starting at its selected story.
     */
    fun bind(group: PeltedorGroupItem) {
        peltedorGroupItem = group
        titleView.text = group.title
        // Bars left from a previous group are dropped. Each story gets one bar of equal weight
        // with max 1000, so progress is set in thousandths.
        progressRow.removeAllViews()
        group.stories.forEach { _ ->
            progressRow.addView(ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 1000 },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = 4; marginEnd = 4 })
        }
        storyIndex = group.selectedStoryIndex()
        layerContainer.setupGroupItem(group)
        // Nothing plays after bind until start is called.
        state = PresenterState.Initiated
    }

    /**
     * The group became the one on screen.
     */
    fun start() {
        showStory(storyIndex)
    }

    /**
     * An unbound view or an out-of-range index is ignored. The old tick is cancelled and elapsedMs
     * reset before the container moves to the new index. The timer starts again only when
     * updateStoryTimer runs after the layers load, and the Buffering state covers the time in
     * between.
     */
    private fun showStory(index: Int) {
        val group = peltedorGroupItem ?: return
        val story = group.stories.getOrNull(index) ?: return
        handler.removeCallbacks(tick)
        storyIndex = index
        elapsedMs = 0
        // Posted to the row's queue. Bars before the new index become full, and this bar and the
        // later ones become empty.
        progressRow.post { updateProgressBars() }
        state = PresenterState.Buffering
        layerContainer.peltedorCurrentIndex = index
        story.seen = true
        peltedorTracker.track(AnalyticsEvent.Viewed, group, story)
        onStoryShown?.invoke(group, story)
    }

    /**
     * The layers of the current story are loaded: its timer starts.
     */
    fun updateStoryTimer() {
        // A late layer load cannot restart a finished group. Removing the tick before posting it
        // keeps only one tick chain running.
        if (state == PresenterState.Completed) return
        state = PresenterState.Started
        peltedorTracker.track(AnalyticsEvent.Impression, peltedorGroupItem, currentStoryItem)
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, TICK_MS)
    }

    /**
     * A layer failed to load: the story is skipped.
     */
    fun updatePlayback() {
        // Posted, so the skip runs after the failing layer's callback has returned. Passing false
        // means the skip is not logged as NextClicked.
        handler.post { showNextStory(false) }
    }

    /**
     * Scales elapsed milliseconds to the bar's 0..1000 range; for example, 3500 ms of a 7000 ms
     * story gives 500. The duration is held at 1 or more so the division cannot be by zero, and
     * the result is capped at 1000.
     */
    fun updateProgress(progress: Long) {
        val duration = currentStoryItem?.duration ?: DEFAULT_DURATION
        (progressRow.getChildAt(storyIndex) as? ProgressBar)?.progress = (progress * 1000 / duration.coerceAtLeast(1)).toInt().coerceAtMost(1000)
    }

    private fun updateProgressBars() {
        for (i in 0 until progressRow.childCount) {
            (progressRow.getChildAt(i) as ProgressBar).progress = if (i < storyIndex) 1000 else 0
        }
    }

    /**
     * Called by the tick when the duration runs out and by the container's onCompleted. It logs
     * Complete and then advances as an automatic next.
     */
    fun onItemCompleted() {
        peltedorTracker.track(AnalyticsEvent.Complete, peltedorGroupItem, currentStoryItem)
        showNextStory(false)
    }

    /**
     * Only a call made by the user logs NextClicked. Past the last story the timer stops, the
     * state becomes Completed and onGroupFinished(true) lets the owner move on.
     */
    fun showNextStory(byUser: Boolean) {
        val group = peltedorGroupItem ?: return
        if (byUser) peltedorTracker.track(AnalyticsEvent.NextClicked, group, currentStoryItem)
        if (storyIndex + 1 < group.stories.size) {
            showStory(storyIndex + 1)
        } else {
            handler.removeCallbacks(tick)
            state = PresenterState.Completed
            onGroupFinished?.invoke(true)
        }
    }

    /**
     * PreviousClicked is logged even on the first story, where onGroupFinished(false) is reported
     * instead of moving.
     */
    fun showPreviousStory() {
        val group = peltedorGroupItem ?: return
        peltedorTracker.track(AnalyticsEvent.PreviousClicked, group, currentStoryItem)
        if (storyIndex > 0) showStory(storyIndex - 1) else onGroupFinished?.invoke(false)
    }

    /**
     * Removing the tick keeps elapsedMs as it is, so resume continues from the same point in the
     * story.
     */
    fun pause() {
        if (state != PresenterState.Started) return
        state = PresenterState.Paused
        handler.removeCallbacks(tick)
        layerContainer.findLayerContainerAt(storyIndex)?.pauseLayers()
        peltedorTracker.track(AnalyticsEvent.Paused, peltedorGroupItem, currentStoryItem)
    }

    fun resume() {
        if (state != PresenterState.Paused) return
        state = PresenterState.Started
        layerContainer.findLayerContainerAt(storyIndex)?.resumeLayers()
        peltedorTracker.track(AnalyticsEvent.Resumed, peltedorGroupItem, currentStoryItem)
        // The tick is reposted from the kept elapsedMs, so the bar goes on from where it stopped.
        handler.postDelayed(tick, TICK_MS)
    }

    /**
     * Leaves the group: the timer stops and the layers are let go.
     */
    fun clean() {
        handler.removeCallbacks(tick)
        // Initiated makes any tick already queued do nothing, and pause and resume stay inert
        // until updateStoryTimer runs again.
        state = PresenterState.Initiated
    }

    fun onClosed() {
        clean()
        onClose?.invoke()
    }

    /**
     * Children get touches first; the container passes its own touches here through
     * onUserTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        onUserTouch(event)
        // Returning true keeps the later move and up events of the gesture coming to this view.
        return true
    }

    /**
     * A tap moves between stories; a drag down moves the group with the finger and, past a quarter
     * of its height, closes the player.
     */
    private fun onUserTouch(event: MotionEvent) {
        when (event.action) {
            // rawY is measured on the screen, so the drag distance stays correct while the view
            // itself is moved by the drag.
            MotionEvent.ACTION_DOWN -> touchDownY = event.rawY
            MotionEvent.ACTION_MOVE -> {
                val distance = event.rawY - touchDownY
                // Moves of up to SWIPE_SLOP (24 px) do not drag the group.
                if (distance > SWIPE_SLOP) SwipeDownFunction(this).invoke(distance)
            }
            MotionEvent.ACTION_UP -> {
                val distance = event.rawY - touchDownY
                when {
                    // On a 2000 px tall view, a release more than 500 px below the press pulls the
                    // group away. A release between 24 and 500 px springs the group back and
                    // resumes the story, and one of 24 px or less counts as a tap.
                    distance > height / 4f -> PullDownAnimationFunction(this).invoke()
                    distance > SWIPE_SLOP -> animate().translationY(0f).withEndAction {
                        resume()
                        onPullDown(false)
                    }
                    else -> onTap(event.x)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled drag springs back the same way as a short release does, but a cancel
                // never counts as a tap.
                if (event.rawY - touchDownY > SWIPE_SLOP) animate().translationY(0f).withEndAction {
                    resume()
                    onPullDown(false)
                }
            }
        }
    }

    /**
     * The pull-down animation ended: the player closes.
     */
    fun onDismissed() {
        peltedorTracker.track(AnalyticsEvent.Dismissed, peltedorGroupItem, currentStoryItem)
        clean()
        onClose?.invoke()
    }

    private fun onTap(x: Float) {
        // On a 1080 px wide view, x below 360 goes back, and any other x moves forward as a user
        // tap.
        if (x < width / 3f) showPreviousStory() else showNextStory(true)
    }

    private fun onLayerAction(layerItem: PeltedorLayerItem, url: String?) {
        val story = currentStoryItem ?: return
        peltedorTracker.track(AnalyticsEvent.ActionClicked, peltedorGroupItem, story, layerItem)
        // The layer's URL replaces the story's action URL only when it is given and differs from
        // it.
        val publicStory = story.toStory().let { if (url != null && url != it.actionUrl) it.copy(actionUrl = url) else it }
        onActionClicked?.invoke(publicStory)
    }

    private fun onUserReaction(event: AnalyticsEvent, layerItem: PeltedorLayerItem?, component: StoryComponent?, data: ComponentData?) {
        val group = peltedorGroupItem ?: return
        val story = currentStoryItem ?: return
        peltedorTracker.track(event, group, story, layerItem, component, data)
        if (component != null) onStoryLayerInteraction(group.toStoryGroup(), story.toStory(), component)
        val interactive = layerItem?.content as? InteractiveLayerItem ?: return
        // The answer is reported only once an option has been chosen, that is when selectedIndex
        // is 0 or more.
        if (interactive.selectedIndex >= 0) onInteractiveAnswered?.invoke(interactive.kind, layerItem.id, interactive.selectedIndex)
    }

    /**
     * Shares the current story as set in the share configuration: a link to it, or the link
     * copied.
     */
    fun share() {
        val story = currentStoryItem ?: return
        // The {story_id} placeholder in the configured share URL is replaced by the story's id.
        val link = config.network.shareUrl.replace("{story_id}", story.id)
        when (config.share.shareType) {
            // When sharing is Disabled, share does nothing, and the share button is hidden as
            // well.
            ShareType.Disabled -> return
            ShareType.CopyLink -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("story", link))
                peltedorTracker.track(AnalyticsEvent.LinkCopied, peltedorGroupItem, story)
            }
            else -> {
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
                // FLAG_ACTIVITY_NEW_TASK lets the chooser start from the view's context, which
                // need not be an activity.
                context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                peltedorTracker.track(AnalyticsEvent.LinkShared, peltedorGroupItem, story)
            }
        }
    }

    private class ClosedClickListener(private val view: GroupView) : OnClickListener {
        override fun onClick(v: android.view.View?) = ClosedEventAction(view).invoke()
    }

    private companion object {
        /**
         * TICK_MS and DEFAULT_DURATION are in milliseconds, and SWIPE_SLOP is in pixels.
         */
        const val TICK_MS = 50L
        const val DEFAULT_DURATION = 7000L
        const val SWIPE_SLOP = 24f
    }
}
