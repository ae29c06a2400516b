/*
 * Plays one story group as a full-screen reels view, joining a header, footer, sidebar, cart
 * badge, center view, loading view and a paged layer container. Assigning peltedorGroupItem holds
 * back items whose display condition is unmet, then selects index 0. That index sets peltedorItem,
 * which pushes the item to the sub-views. Playback follows PlaybackState: start() loads the item
 * from Idle, the container's onAllLayersLoaded calls startPlayback(), and pause()/resume() switch
 * between Started and Paused. Gestures, seeking and timer events come back as callbacks and are
 * reported through peltedorTracker. Cart, product and buy-now sheets are added as full-screen
 * children that pause playback and resume it through their callbacks.
 */
package app.reels

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.StoryType
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig
import com.fentavio.peltedor.zentabex.layer.ReelsLayerContainerRecyclerView
import com.fentavio.peltedor.zentabex.layer.t0
import com.fentavio.peltedor.zentabex.layer.g1
import com.fentavio.peltedor.zentabex.layer.v0
import com.fentavio.peltedor.zentabex.layer.setHorizontalScrollActive
import com.fentavio.peltedor.zentabex.layer.setPeltedorTracker
import app.peltedor.bar.AnalyticsEvent
import app.peltedor.bar.PeltedorTracker
import app.locale.LocaleResources
import app.pinicon.PeltedorGroupItem
import app.pinicon.StoryItem
import app.pinicon.PeltedorLayerItem
import app.util.ScreenUtils
import app.util.copyToClipboard
import app.util.getOrNull
import app.util.isLayoutDirectionLtr
import app.feed.Visibility
import app.share.ShareIntentHelper
import app.databinding.ReelsGroupViewBinding
import app.footer.ReelsFooterView
import app.footer.ReelsProgressSegment
import app.action.ActionManager
import app.loading.LoadingView
import app.layers.PauseEvent
import app.layers.ResumeEvent
import app.layers.SeekEvent
import app.layers.StartEvent
import com.fentavio.peltedor.ShareType
import app.cart.PeltedorCartView
import app.center.PeltedorCenterView
import app.cartsheet.CartEmptyDialog
import app.cartsheet.CartSheetView
import app.productsheet.ProductDetailSheet
import app.buynow.BuyNowSuccessView
import com.zenmefen.edergi.R
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlin.properties.Delegates

/**
 * The host must assign the lateinit callbacks before any path that calls them runs, such as a
 * dismiss, close, action click or a conditional-item refresh, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
internal class PeltedorReelsView(
    context: Context,
    internal val peltedorTracker: PeltedorTracker,
    private val config: PeltedorZentaBexConfig,
    private val localizationManager: LocaleResources,
) : RelativeLayout(context) {

    /**
     * The layout is inflated without a parent and attached in the first init block, so every
     * holder view used below lives under binding.root.
     */
    private val binding: ReelsGroupViewBinding = ReelsGroupViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Moves from Idle to Started only in startPlayback(), between Started and Paused only in
     * pause()/resume(), and back to Idle in reset(); most entry points check it first.
     */
    internal var currentState = PlaybackState.Idle

    // Items whose display conditions are not met yet, keyed by their original position.
    private val hiddenPeltedorItems = LinkedHashMap<Int, StoryItem>()

    /**
     * On each assignment the hidden items are recorded by their position in the unfiltered list,
     * then removed, and only after that do the footer, container and header see the group.
     * hiddenPeltedorItems is not emptied here, so entries from an earlier group stay in it.
     */
    internal var peltedorGroupItem: PeltedorGroupItem? by Delegates.observable(null) { _, _, _ ->
        peltedorGroupItem?.peltedorItems?.forEachIndexed { index, item ->
            if (!item.isConditionSatisfied) {
                // Keys rise in iteration order, and the LinkedHashMap keeps that order, which
                // refreshConditionalItems relies on to reinsert at the right positions.
                hiddenPeltedorItems[index] = item
            }
        }
        peltedorGroupItem?.peltedorItems?.removeAll { !it.isConditionSatisfied }
        reelsFooterView.peltedorGroupItem = peltedorGroupItem
        reelsLayerContainerView.setupGroupItem(peltedorGroupItem)
        peltedorHeaderView.peltedorGroupItem = peltedorGroupItem
        // Goes through the vetoable below, so an empty or all-hidden group leaves the index
        // unchanged and clears the footer and header indexes.
        peltedorCurrentIndex = 0
    }

    // Rejects indexes that don't point to an item of the current group.
    private var peltedorCurrentIndex: Int? by Delegates.vetoable(null) { _, _, newValue ->
        if (newValue != null &&
            newValue <= (peltedorGroupItem?.peltedorItems?.size ?: Int.MIN_VALUE) &&
            peltedorGroupItem?.peltedorItems?.getOrNull(newValue) != null
        ) {
            // Only an index with an item behind it gets here. For example, with three items, index
            // 2 is accepted and index 3 is rejected, because getOrNull(3) is null.
            peltedorGroupItem?.currentItem = peltedorGroupItem?.peltedorItems?.getOrNull(newValue)
            peltedorItem = peltedorGroupItem?.currentItem
            reelsFooterView.peltedorCurrentIndex = newValue
            peltedorHeaderView.peltedorCurrentIndex = newValue
            // The cart view reads peltedorItem inside a posted block, so by then it sees the item
            // assigned just above.
            setCartView(cart?.items?.size)
            true
        } else {
            // On a veto the property keeps its previous value, but the footer and header are still
            // told there is no current index.
            reelsFooterView.peltedorCurrentIndex = null
            peltedorHeaderView.peltedorCurrentIndex = null
            false
        }
    }

    /**
     * Compares by reference, so assigning the same item again does not rebuild the item views.
     */
    private var peltedorItem: StoryItem? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue !== newValue) {
            updateItemViews()
        }
    }

    /**
     * Built on first use. It routes gestures from the layer container into this view's click,
     * swipe-down, controls and overlay handlers, and into pauseAll/resume.
     */
    internal val actionManager: ActionManager by lazy {
        ActionManager().apply {
            onClick = this@PeltedorReelsView::onClick
            onSwipeDown = { this@PeltedorReelsView.onDismissed() }
            onControlsVisibilityToggle = this@PeltedorReelsView::onControlsVisibilityToggle
            onOverlayVisibilityChange = this@PeltedorReelsView::onOverlayVisibilityChange
            onPause = this@PeltedorReelsView::pauseAll
            onResume = this@PeltedorReelsView::resume
            isLayoutDirectionLtr = this@PeltedorReelsView::isLayoutDirectionLtr
        }
    }

    /**
     * The close button goes to the host's onClosed, not to dismiss(), so no Dismissed event is
     * tracked for it.
     */
    private val peltedorHeaderView: GroupViewHolder by lazy {
        GroupViewHolder(binding.stHeaderViewHolder, config, localizationManager).apply {
            onCloseClicked = { this@PeltedorReelsView.onClosed() }
        }
    }

    /**
     * Closing the share sheet resumes playback. That resume has an effect only if the state is
     * Paused at that moment.
     */
    private val reelsSidebarView: ZentaBexItemView by lazy {
        ZentaBexItemView(binding.reelsSidebarViewHolder, config).apply {
            onShareClicked = { shareType -> this@PeltedorReelsView.share(shareType) }
            onShareSheetClosed = { this@PeltedorReelsView.resume() }
        }
    }

    /**
     * The footer owns the progress timer. Its completion, seek and time callbacks drive the
     * handlers further down this class.
     */
    private val reelsFooterView: ReelsFooterView by lazy {
        ReelsFooterView(binding.stFooterViewHolder, config, localizationManager).apply {
            onTimeCompleted = this@PeltedorReelsView::onTimeCompleted
            onUserSeek = this@PeltedorReelsView::onUserSeek
            onSeekStarted = this@PeltedorReelsView::onSeekStarted
            onSeekEnded = this@PeltedorReelsView::onSeekEnded
            onSeekProgressChanged = this@PeltedorReelsView::onSeekProgressChanged
            onTimeUpdated = this@PeltedorReelsView::onTimeUpdated
        }
    }

    private val peltedorCartView: PeltedorCartView by lazy {
        PeltedorCartView(binding.stCartViewHolder, config)
    }

    private val peltedorCenterView: PeltedorCenterView by lazy {
        PeltedorCenterView(binding.stCenterViewHolder, localizationManager)
    }

    private val reelsGroupPlayIconView: ReelsPlayIconView by lazy {
        ReelsPlayIconView(binding.reelsVideoPlayViewHolder)
    }

    private val reelsGroupVideoDurationView: ReelsVideoDurationView by lazy {
        ReelsVideoDurationView(binding.reelsVideoDurationViewHolder, localizationManager)
    }

    /**
     * Links the pager to this view's state. A page change sets peltedorCurrentIndex, a finished
     * layer load starts playback, a failed load skips to the next item, and a load start pauses.
     */
    private val reelsLayerContainerView: ReelsLayerContainerRecyclerView by lazy {
        ReelsLayerContainerRecyclerView(context, config, localizationManager).apply {
            onDismissed = { this@PeltedorReelsView.onDismissed() }
            onUserTouchEvent = { event -> actionManager.onTouchEvent(event) }
            onPause = this@PeltedorReelsView::pauseAll
            onResume = this@PeltedorReelsView::resume
            // Passes through the vetoable, so an index with no item behind it is ignored apart
            // from clearing the footer and header indexes.
            onCurrentIndexChanged = { index -> peltedorCurrentIndex = index }
            onUserActionClicked = { layerItem, actionUrl, products ->
                onUserActionClicked(layerItem, actionUrl, products)
            }
            onUserReaction = { event, layerItem, _, componentData, _ ->
                peltedorTracker.track(
                    event,
                    peltedorGroupItem,
                    peltedorItem,
                    layerItem = layerItem,
                    componentData = componentData,
                )
            }
            onUserInteractionStarted = this@PeltedorReelsView::pause
            onUserInteractionEnded = this@PeltedorReelsView::resume
            onMetadataPartsReady = { }
            onAllLayersAdded = { updateItemViews() }
            // Together with start(), this is one of the two calls startPlayback() needs after
            // isStarted is cleared.
            onAllLayersLoaded = { startPlayback() }
            onLayerLoadFail = { showNextItem() }
            onNextClick = { }
            onBufferStart = { }
            onBufferEnd = { }
            onSessionTimeUpdated = this@PeltedorReelsView::onItemSessionTimeUpdated
            onCompleted = this@PeltedorReelsView::onItemCompleted
            onLayerLoadBegin = { pause() }
            // Dropped when no group is set, because the host callback needs both the group and the
            // item.
            onProductsRequested = { _, item ->
                peltedorGroupItem?.let { group ->
                    this@PeltedorReelsView.onProductsRequested?.invoke(group, item)
                }
            }
            // A null product or an unset host callback means neither onSuccess nor onFail is ever
            // called.
            onWishlistUpdate = { event, product, onSuccess, onFail ->
                product?.let {
                    this@PeltedorReelsView.onWishlistUpdate?.invoke(event, it, { item -> onSuccess?.invoke(item) }, { error -> onFail?.invoke(error) })
                }
            }
        }
    }

    /**
     * Runs on the main looper, so the delayed impression block may touch views. reset() removes
     * its pending callbacks, so an item left before the delay is never counted as an impression.
     */
    private val impressionHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Property initializers and init blocks run in declaration order, so binding already exists
     * here. Reading reelsLayerContainerView here creates it and all its callbacks during
     * construction.
     */
    init {
        addView(binding.root)
        binding.reelsLayerViewHolder.addView(
            reelsLayerContainerView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        reelsLayerContainerView.setPeltedorTracker(peltedorTracker)
        // The view as a whole is kept out of accessibility, and its empty description keeps it
        // from being announced.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        contentDescription = ""
    }

    /**
     * Declared after the first init block because it needs binding.stLoadingLayout, which exists
     * by then.
     */
    private val loadingView = LoadingView(binding.stLoadingLayout, context)

    /**
     * Tapping the cart badge tracks the click with the current cart and opens the cart sheet with
     * no layer item.
     */
    init {
        binding.stCartViewHolder.setOnClickListener {
            peltedorTracker.track(
                AnalyticsEvent.CartViewClicked,
                peltedorGroupItem,
                peltedorItem,
                cart = cart,
            )
            openCart(null)
        }
    }

    /**
     * Neither list is read inside this class. They are set and read from outside.
     */
    internal var peltedorGroupItems: List<PeltedorGroupItem>? = null

    internal var tempPeltedorGroupItem: PeltedorGroupItem? = null

    /**
     * Every assignment, null included, reposts the cart badge's visibility and item count.
     */
    internal var cart: STRCart? = null
        set(value) {
            field = value
            setCartView(value?.items?.size)
        }

    /**
     * Cleared only in restart(). It makes the first startPlayback() call after construction or
     * restart a no-op that just arms the next one.
     */
    private var isStarted = false

    internal lateinit var onBottomSheetDrag: () -> Unit
    internal lateinit var onClosed: () -> Unit
    internal lateinit var onDismissed: () -> Unit
    internal lateinit var onPeltedorActionClicked: (Story) -> Unit
    internal lateinit var onStoryLayerInteraction: (StoryGroup, Story, StoryComponent) -> Unit
    internal lateinit var onStoryConditionCheck: (StoryItem) -> Boolean
    /**
     * The optional callbacks are invoked with ?.invoke, so leaving them null makes the matching
     * event do nothing.
     */
    internal var onPeltedorGroupStart: ((PeltedorGroupItem) -> Unit)? = null
    internal var onProductsRequested: ((PeltedorGroupItem, StoryItem) -> Unit)? = null
    internal var onWishlistUpdate: ((PeltedorEvent, STRProductItem, (STRProductItem) -> Unit, (STRWishlistEventResult) -> Unit) -> Unit)? = null

    /**
     * Tracks a Dismissed event with back_button_pressed set to true before handing control to the
     * host's onDismissed.
     */
    fun dismiss() {
        peltedorTracker.track(
            AnalyticsEvent.Dismissed,
            peltedorGroupItem,
            peltedorItem,
            payload = buildJsonObject { put("back_button_pressed", true) },
        )
        onDismissed()
    }

    /**
     * Pauses only when Started, but always cancels the footer timer. The reset uses this view's
     * index, while pause() uses the container's index.
     */
    fun pauseAll() {
        pause()
        reelsFooterView.timerController.cancel()
        // Calls reset() on whatever t0 gives for this view's index, if anything.
        reelsLayerContainerView.t0(peltedorCurrentIndex)?.reset()
    }

    /**
     * Returns to Idle without touching isStarted. After reset(), a later start() works again, and
     * each following startPlayback() call starts playback at once unless restart() was used.
     */
    fun reset() {
        // Cancels the impression scheduled by startPlayback(), so a reset before the 1–2 s delay
        // ends sends no Impression event.
        impressionHandler.removeCallbacksAndMessages(null)
        binding.root.setBackgroundResource(0)
        currentState = PlaybackState.Idle
        reelsFooterView.timerController.cancel()
        peltedorCartView.clear()
        reelsGroupVideoDurationView.updateVisibility(false)
        reelsGroupPlayIconView.hide()

        // Pauses media through the container's own index, then resets through this view's index.
        // The two can differ while a page change is in flight.
        reelsLayerContainerView.t0(reelsLayerContainerView.peltedorCurrentIndex)?.let {
            it.isPlaying = false
            it.mediaController?.dispatch(PauseEvent)
        }
        reelsLayerContainerView.t0(peltedorCurrentIndex)?.reset()
    }

    /**
     * Only a Paused view resumes, so a Started or Idle view ignores this call. The media and the
     * footer timer are both restarted and the play icon is hidden.
     */
    fun resume() {
        if (currentState != PlaybackState.Paused) return

        currentState = PlaybackState.Started
        peltedorTracker.track(AnalyticsEvent.Resumed, peltedorGroupItem, peltedorItem)
        reelsLayerContainerView.t0(reelsLayerContainerView.peltedorCurrentIndex)
            ?.let {
                it.isPlaying = true
                it.mediaController?.dispatch(ResumeEvent)
            }

        val timerController = reelsFooterView.timerController
        timerController.isRunning = true
        timerController.timer?.resume()
        reelsGroupPlayIconView.hide()
    }

    /**
     * Only a Started view pauses. Media and the footer timer stop together, and Paused is tracked
     * after the state change.
     */
    fun pause() {
        if (currentState != PlaybackState.Started) return

        currentState = PlaybackState.Paused
        reelsLayerContainerView.t0(reelsLayerContainerView.peltedorCurrentIndex)
            ?.let {
                it.isPlaying = false
                it.mediaController?.dispatch(PauseEvent)
            }

        val timerController = reelsFooterView.timerController
        timerController.isRunning = false
        timerController.timer?.pause()
        peltedorTracker.track(AnalyticsEvent.Paused, peltedorGroupItem, peltedorItem)
    }

    // The first call only arms playback; the next one starts it.
    fun startPlayback() {
        // Repeated calls while Started are ignored, so the Viewed event and the impression are
        // scheduled once for each run of playback.
        if (currentState == PlaybackState.Started) return
        // Sets isStarted but leaves currentState as it is, so the second call, from start() or
        // onAllLayersLoaded, is the one that plays.
        if (!isStarted) {
            isStarted = true
            return
        }

        currentState = PlaybackState.Started
        peltedorTracker.track(AnalyticsEvent.Viewed, peltedorGroupItem, peltedorItem)
        // The Impression event waits 2000 ms for a video item and 1000 ms for any other type, and
        // it reads peltedorItem when it fires, not when it is scheduled.
        impressionHandler.postDelayed(
            {
                // Each product layer keeps its products as map values, and each value is a
                // collection. Two flattens turn the values into one list of products. For example,
                // values [[p1, p2], [p3]] become [p1, p2, p3].
                val products = peltedorItem?.layerData()?.layers
                    ?.mapNotNull { it?.productLayer }
                    ?.map { it.products.values }
                    ?.flatten()
                    ?.flatten()
                peltedorTracker.track(
                    AnalyticsEvent.Impression,
                    peltedorGroupItem,
                    peltedorItem,
                    payload = buildJsonObject {
                        if (!products.isNullOrEmpty()) {
                            putJsonArray("products") {
                                for (product in products) {
                                    add(buildJsonObject { product.serialize(this, config.language, config.country) })
                                }
                            }
                        }
                    },
                )
            },
            if (peltedorItem?.type == StoryType.Video) 2000L else 1000L,
        )
        // Items in a Live group are marked unseen and all other items seen, so a Live item's seen
        // flag is cleared again each time it plays.
        peltedorItem?.let { it.isSeen = peltedorGroupItem?.type != StoryGroupType.Live }
        peltedorGroupItem?.let { onPeltedorGroupStart?.invoke(it) }

        val footer = reelsFooterView
        val duration = peltedorItem?.duration
        // A disabled footer timer is not started, but the media still gets StartEvent below.
        if (footer.isTimerEnabled()) {
            footer.timerController.start(duration, 0L)
        }
        reelsLayerContainerView.t0(reelsLayerContainerView.peltedorCurrentIndex)?.let {
            it.isPlaying = true
            it.mediaController?.dispatch(StartEvent)
        }
    }

    /**
     * Needs Idle and a current item, so calling start() twice without reset() loads only once.
     */
    fun start() {
        if (currentState != PlaybackState.Idle) return
        val peltedorItem = peltedorItem ?: return

        // A null layerData is treated as a parse failure. The tracked error string joins the group
        // id (empty when there is no group), the item id and the item's parseError.
        if (peltedorItem.layerData() == null) {
            val group = peltedorGroupItem
            peltedorTracker.track(
                AnalyticsEvent.ParseFailed,
                peltedorGroupItem,
                peltedorItem,
                payload = buildJsonObject {
                    put(
                        "error",
                        "StoryLazyParseFailed-sg:${if (group == null) "" else group.id}" +
                            "-s:${peltedorItem.id}-error:${peltedorItem.parseError}",
                    )
                },
            )
            // Waits 400 ms and then advances. showNextItem() calls reset() and start() again, so a
            // run of unparsable items is skipped one after another.
            Handler(Looper.getMainLooper()).postDelayed({ showNextItem() }, 400L)
            return
        }

        // Long videos refresh the sub-views before loading, since the item can be the same object
        // and the observable would not fire.
        if (peltedorItem.type == StoryType.LongVideo) {
            updateItemViews()
        }

        // The loading layout gets the full screen width and is centred horizontally in this
        // RelativeLayout.
        binding.stLoadingLayout.layoutParams =
            LayoutParams(ScreenUtils.screenSize().width(), ViewGroup.LayoutParams.MATCH_PARENT).apply {
                addRule(CENTER_HORIZONTAL)
            }
        // Loads the item through t0 at the container's index. Playback then waits for
        // onAllLayersLoaded to call startPlayback().
        reelsLayerContainerView.t0(reelsLayerContainerView.peltedorCurrentIndex)?.load(peltedorItem)
    }

    /**
     * Sets g1 on the container and posts v0 to the main looper, so v0 runs after the current
     * message. Clearing isStarted re-arms the two-call rule in startPlayback().
     */
    fun restart() {
        reelsLayerContainerView.g1 = 0
        Handler(Looper.getMainLooper()).post {
            reelsLayerContainerView.v0()
        }
        isStarted = false
        reset()
    }

    /**
     * Turns off horizontal paging in the container and cancels the action manager's gesture
     * handling.
     */
    fun stopActions() {
        reelsLayerContainerView.setHorizontalScrollActive(false)
        actionManager.cancel()
    }

    /**
     * Pushes the current item to the footer, center view and action manager, and the group to the
     * sidebar. The header and cart badge are updated elsewhere.
     */
    fun updateItemViews() {
        reelsFooterView.peltedorItem = peltedorItem
        peltedorCenterView.peltedorItem = peltedorItem
        reelsSidebarView.peltedorGroupItem = peltedorGroupItem
        actionManager.peltedorItem = peltedorItem
    }

    /**
     * Advances unless the container is on the last item. With four items, index 1 moves to 2, and
     * index 3 stops because 3 + 1 equals the size.
     */
    fun showNextItem() {
        if (reelsLayerContainerView.peltedorCurrentIndex?.plus(1) != peltedorGroupItem?.peltedorItems?.size) {
            reset()
            reelsLayerContainerView.peltedorCurrentIndex =
                reelsLayerContainerView.peltedorCurrentIndex?.plus(1)
            // The container's index is copied into this view's index through the vetoable, which
            // also makes the new item current before start() reads it.
            peltedorCurrentIndex = reelsLayerContainerView.peltedorCurrentIndex
            start()
        }
    }

    // Puts back the hidden items whose conditions are now met.
    fun refreshConditionalItems() {
        // Every hidden item is first put back at its recorded position in ascending key order. For
        // example, with [A, B, C, D] and B and D hidden, [A, C] becomes [A, B, C] and then [A, B,
        // C, D].
        val hiddenCount = hiddenPeltedorItems.size
        for ((index, item) in hiddenPeltedorItems) {
            peltedorGroupItem?.peltedorItems?.add(index, item)
        }
        // Entries are removed from the map only when their flag is unset and the host check
        // returns true. An item stays in the list after the removeAll below only if its
        // isConditionSatisfied is true by then.
        val iterator = hiddenPeltedorItems.entries.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next().value
            if (!item.isConditionSatisfied && onStoryConditionCheck(item)) {
                iterator.remove()
            }
        }
        peltedorGroupItem?.peltedorItems?.removeAll { !it.isConditionSatisfied }

        // Counts how many entries left the map. For example, 3 hidden before and 1 after gives 2
        // items added.
        val addedCount = hiddenCount - hiddenPeltedorItems.size
        if (addedCount > 0) {
            // The container is rebuilt right away, while the progress bar is patched 100 ms later,
            // after the handler's message queue has moved on.
            reelsLayerContainerView.setupGroupItem(peltedorGroupItem)
            Handler().postDelayed({
                val progressBar = reelsFooterView.progressBar
                val segments = progressBar.segments
                // When the current segment has no play time, no segments are added and only the
                // index is recomputed.
                val currentPlayTime = segments.getOrNull(progressBar.currentIndex)?.currentPlayTime
                if (currentPlayTime != null) {
                    progressBar.lastPlayTime = currentPlayTime
                    val container = progressBar.container
                    // The weight is worked out before the new segments are added, so it equals one
                    // over the new total. Three old segments and two added give 1/5 = 0.2 each.
                    val params = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1.0f / (segments.size + addedCount),
                    )
                    params.setMargins(
                        container.resources.getDimensionPixelSize(R.dimen.reels_progress_margin_start),
                        container.resources.getDimensionPixelSize(R.dimen.reels_progress_margin_top),
                        container.resources.getDimensionPixelSize(R.dimen.reels_progress_margin_end),
                        container.resources.getDimensionPixelSize(R.dimen.reels_progress_margin_bottom),
                    )
                    params.height = container.resources.getDimensionPixelSize(R.dimen.reels_progress_height)
                    // New segments are appended at the end of the bar, whatever positions the
                    // reinserted items took in the list.
                    repeat(addedCount) {
                        val segment = ReelsProgressSegment(
                            ContextThemeWrapper(container.context, R.style.PeltedorReelsProgress),
                            progressBar.config,
                        )
                        segments.add(segment)
                        container.addView(segment)
                    }
                    // All segments, old and new, share this one params object, so they all get the
                    // same weight, margins and height.
                    for (segment in segments) {
                        segment.layoutParams = params
                    }
                }
                // Reinserted items shift the current item's position. For example, C at index 1 in
                // [A, C] is at index 2 once B is back. If the item is not found, indexOf gives −1
                // and the vetoable rejects it.
                peltedorCurrentIndex = peltedorGroupItem?.peltedorItems?.indexOf(peltedorItem)
            }, 100L)
        }
    }

    /**
     * The work is posted to this view's queue, so it reads peltedorItem and config when it runs,
     * not when it is called.
     */
    private fun setCartView(cartItemCount: Int?) {
        post {
            val item = peltedorItem
            // The badge shows only when there is a current item, that item has a cart, and the
            // cart is enabled in the product config.
            peltedorCartView.holder.visibility =
                if (item == null || !item.hasCart || !config.product.isCartEnabled) View.GONE else View.VISIBLE
            peltedorCartView.cartItemCount = cartItemCount
        }
    }

    /**
     * Always pauses first. The cart's first product layer comes from the item at this view's
     * index, not from peltedorItem.
     */
    fun openCart(layerItem: PeltedorLayerItem?) {
        pause()
        val currentItem = peltedorGroupItem?.peltedorItems?.getOrNull(peltedorCurrentIndex)
        val productLayer = currentItem?.layerData()?.layers
            ?.mapNotNull { it?.productLayer }
            ?.firstOrNull()

        // A cart with items opens the sheet. The sheet gets resume() as its callback and reports
        // updates and checkout back through the lambdas set below.
        if (!cart?.items.isNullOrEmpty()) {
            val currentCart = cart ?: return
            val cartSheet = CartSheetView(context, config, currentCart, productLayer) { resume() }
            // A null cart item, or one whose quantity is not 0, counts as an update. Quantity 0
            // counts as a removal. The tracker's outcome goes back to the sheet through
            // onCartSuccess and onCartFail.
            cartSheet.onUpdateCart = { cartItem, quantity, onCartSuccess, onCartFail ->
                val event = if (cartItem == null || cartItem.quantity != 0) {
                    AnalyticsEvent.ProductUpdated
                } else {
                    AnalyticsEvent.ProductRemoved
                }
                peltedorTracker.track(
                    event,
                    peltedorGroupItem,
                    peltedorItem,
                    layerItem = layerItem,
                    payload = buildJsonObject {
                        putJsonArray("products") {
                            cartItem?.let { add(buildJsonObject { it.item?.serialize(this, config.language, config.country) }) }
                        }
                    },
                    onSuccess = { onCartSuccess(it) },
                    onFail = { onCartFail(it) },
                    cart = cart,
                    cartItem = cartItem,
                )
            }
            // Checkout resumes playback before tracking the click with the current cart.
            cartSheet.onGoToCheckout = {
                resume()
                peltedorTracker.track(
                    AnalyticsEvent.CheckoutButtonClicked,
                    peltedorGroupItem,
                    peltedorItem,
                    layerItem = layerItem,
                    cart = cart,
                )
            }
            addView(
                cartSheet,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
            // show() is posted so that it runs after the sheet has been added and laid out.
            cartSheet.post { cartSheet.show() }
            return
        }

        // With no cart items, the empty-cart dialog opens only when the item has a product layer.
        // It gets the layer's cart URL and resume() as its callback.
        if (productLayer != null) {
            CartEmptyDialog(context, config, productLayer.cartUrl, { resume() }, localizationManager).show()
        }
    }

    /**
     * Does nothing unless the layer has a product layer. Otherwise it tracks the open event before
     * pausing, and then adds and shows the product sheet.
     */
    fun openProductSheet(layerItem: PeltedorLayerItem, products: List<STRProductItem>?) {
        val productLayer = layerItem.productLayer ?: return

        peltedorTracker.track(
            AnalyticsEvent.ProductSheetOpened,
            peltedorGroupItem,
            peltedorItem,
            layerItem = layerItem,
            payload = buildJsonObject {
                putJsonArray("products") {
                    products?.forEach { product ->
                        add(buildJsonObject { product.serialize(this, config.language, config.country) })
                    }
                }
            },
            cart = cart,
        )

        pause()

        // A null product list opens the sheet with an empty list, while the tracked open event
        // above then has an empty products array.
        val productSheet = ProductDetailSheet(
            context,
            products ?: emptyList(),
            config,
            { resume() },
            productLayer,
            localizationManager,
        )
        productSheet.onBottomSheetDrag = { this@PeltedorReelsView.onBottomSheetDrag() }
        productSheet.onProductSelected = { product ->
            peltedorTracker.track(
                AnalyticsEvent.ProductSelected,
                peltedorGroupItem,
                peltedorItem,
                layerItem = layerItem,
                payload = buildJsonObject {
                    putJsonArray("products") {
                        add(buildJsonObject { product.serialize(this, config.language, config.country) })
                    }
                },
                cart = cart,
            )
        }
        // Buy-now is sent to the tracker as a ProductAdded event carrying a new cart item with the
        // chosen quantity. The tracker's success or failure is passed back to the sheet.
        productSheet.onBuyNowClick = { product: STRProductItem, quantity: Int, onBuySuccess, onBuyFail ->
            val cartItem = STRCartItem(product, quantity, null, null)
            peltedorTracker.track(
                AnalyticsEvent.ProductAdded,
                peltedorGroupItem,
                peltedorItem,
                layerItem = layerItem,
                payload = buildJsonObject {
                    putJsonArray("products") {
                        add(buildJsonObject { product.serialize(this, config.language, config.country) })
                    }
                },
                onSuccess = { onBuySuccess(it) },
                onFail = { onBuyFail(it) },
                cart = cart,
                cartItem = cartItem,
            )
        }
        // After a purchase, a success view is added on top. One of its callbacks opens the cart
        // with the same layer item and the other resumes playback.
        productSheet.onBuyNowSuccess = {
            val successView: View = BuyNowSuccessView(
                context,
                config,
                productLayer,
                { openCart(layerItem) },
                { resume() },
            )
            addView(
                successView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
            successView.post { (successView as BuyNowSuccessView).show() }
        }
        // Relays to the host's wishlist callback, so the sheet's success or fail callback runs
        // only if the host sets onWishlistUpdate and calls back.
        productSheet.onWishlistUpdate = { event: PeltedorEvent, product, onWishlistSuccess, onWishlistFail ->
            val successCallback: (STRProductItem) -> Unit = { updatedProduct -> onWishlistSuccess(updatedProduct) }
            val failCallback: (STRWishlistEventResult) -> Unit = { result -> onWishlistFail(result) }
            this@PeltedorReelsView.onWishlistUpdate?.invoke(event, product, successCallback, failCallback)
        }
        addView(
            productSheet,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        productSheet.post { productSheet.show() }
    }

    /**
     * Works only after playback has started, and only for Video and LongVideo items. It flips the
     * play icon, the footer timer and the media each on its own, and currentState is not changed.
     */
    private fun onClick() {
        if (currentState == PlaybackState.Idle) return
        when (peltedorGroupItem?.currentItem?.type) {
            StoryType.Video, StoryType.LongVideo -> {
                val playIconView = reelsGroupPlayIconView
                val iconView = playIconView.view
                // A shown icon is animated away. Otherwise any running animation is cancelled and
                // the icon fades to full opacity over 200 ms, becoming visible when the fade
                // starts.
                if (playIconView.visibilityState == app.feed.Visibility.SHOW) {
                    playIconView.animateHide(iconView)
                } else {
                    iconView.animate().cancel()
                    iconView.animate().alpha(1.0f).setDuration(200L).withStartAction {
                        iconView.visibility = View.VISIBLE
                        playIconView.visibilityState = app.feed.Visibility.SHOW
                    }
                }

                // The timer is toggled from its own isRunning flag, not from the media state, so
                // the two can get out of step if one was changed elsewhere.
                val timerController = reelsFooterView.timerController
                if (timerController.isRunning) {
                    timerController.isRunning = false
                    timerController.timer?.pause()
                } else {
                    timerController.isRunning = true
                    timerController.timer?.resume()
                }

                // isPlaying here is the value after the flip, so true tracks Resumed and false
                // tracks Paused. It is null when t0 gives nothing, and then nothing is tracked.
                val isPlaying = reelsLayerContainerView.t0(reelsLayerContainerView.peltedorCurrentIndex)?.let { layerView ->
                    if (layerView.isPlaying) {
                        layerView.isPlaying = false
                        layerView.mediaController?.dispatch(PauseEvent)
                    } else {
                        layerView.isPlaying = true
                        layerView.mediaController?.dispatch(ResumeEvent)
                    }
                    layerView.isPlaying
                }
                when (isPlaying) {
                    true -> peltedorTracker.track(AnalyticsEvent.Resumed, peltedorGroupItem, peltedorItem)
                    false -> peltedorTracker.track(AnalyticsEvent.Paused, peltedorGroupItem, peltedorItem)
                    null -> Unit
                }
            }
            else -> Unit
        }
    }

    /**
     * Shows or hides the whole footer root by the footer's visibilityState, and leaves the header
     * and sidebar as they are.
     */
    private fun onControlsVisibilityToggle() {
        val footer = reelsFooterView
        if (footer.visibilityState == app.feed.Visibility.SHOW) {
            footer.hide(footer.binding.root)
        } else {
            footer.show(footer.binding.root)
        }
    }

    /**
     * Always hides the play icon, then shows or hides the footer root, header and sidebar
     * together.
     */
    private fun onOverlayVisibilityChange(visible: Boolean) {
        reelsGroupPlayIconView.hide()
        val footer = reelsFooterView
        if (visible) {
            footer.show(footer.binding.root)
        } else {
            footer.hide(footer.binding.root)
        }
        peltedorHeaderView.updateVisibility(visible)
        reelsSidebarView.updateVisibility(visible)
    }

    /**
     * The timer can finish while Paused or Idle. Complete is tracked and complete() is called only
     * while Started.
     */
    private fun onTimeCompleted() {
        if (currentState == PlaybackState.Started) {
            peltedorTracker.track(AnalyticsEvent.Complete, peltedorGroupItem, peltedorItem)
            reelsLayerContainerView.t0(reelsLayerContainerView.peltedorCurrentIndex)?.complete()
        }
    }

    /**
     * The footer timer restarts from 0 with the item's duration and the media seeks to 0, so the
     * item plays again from the start.
     */
    private fun onItemCompleted() {
        val footer = reelsFooterView
        val duration = peltedorItem?.duration
        if (footer.isTimerEnabled()) {
            footer.timerController.start(duration, 0L)
        }
        reelsLayerContainerView.t0(reelsLayerContainerView.peltedorCurrentIndex)
            ?.mediaController?.dispatch(SeekEvent(0L))
        peltedorTracker.track(AnalyticsEvent.Complete, peltedorGroupItem, peltedorItem)
    }

    /**
     * Hides the footer layout, not the footer root, along with the header, sidebar and layers, so
     * only the duration text stays on screen while scrubbing.
     */
    private fun onSeekStarted() {
        reelsGroupVideoDurationView.updateVisibility(true)
        reelsGroupPlayIconView.hide()
        val footer = reelsFooterView
        footer.hide(footer.binding.footerLayout)
        peltedorHeaderView.updateVisibility(false)
        reelsSidebarView.updateVisibility(false)
        reelsLayerContainerView.setLayerVisibility(false)
        pause()
    }

    /**
     * Reverses onSeekStarted. The resume() at the end only has an effect if the view is Paused.
     */
    private fun onSeekEnded() {
        reelsGroupVideoDurationView.updateVisibility(false)
        reelsGroupPlayIconView.hide()
        val footer = reelsFooterView
        footer.show(footer.binding.footerLayout)
        peltedorHeaderView.updateVisibility(true)
        reelsSidebarView.updateVisibility(true)
        reelsLayerContainerView.setLayerVisibility(true)
        resume()
    }

    /**
     * The Seeked event is always tracked. The media seek and timer restart happen only while
     * Started or Paused. The timer restarts at the target with the duration of the item held by
     * the timer controller.
     */
    private fun onUserSeek(position: Long) {
        val currentTime = peltedorItem?.currentTime ?: 0L
        peltedorTracker.track(
            AnalyticsEvent.Seeked,
            peltedorGroupItem,
            peltedorItem,
            payload = buildJsonObject {
                put("current_time", currentTime)
                put("target_time", position)
            },
        )
        if (currentState == PlaybackState.Paused || currentState == PlaybackState.Started) {
            reelsLayerContainerView.t0(reelsLayerContainerView.peltedorCurrentIndex)
                ?.mediaController?.dispatch(SeekEvent(position))
            val timerController = reelsFooterView.timerController
            timerController.cancel()
            timerController.start(timerController.peltedorItem?.duration, position)
        }
    }

    /**
     * Only updates while the footer reports HIDE. The text is m:ss, so 125000 ms gives 125.0 s, 5
     * seconds and 2 minutes, shown as "2:05". Minutes are not wrapped, so 3725000 ms shows
     * "62:05".
     */
    private fun onSeekProgressChanged(position: Long?) {
        if (reelsFooterView.visibilityState == app.feed.Visibility.HIDE) {
            val durationView = reelsGroupVideoDurationView
            val textView = durationView.binding.root as TextView
            val localization = durationView.localizationManager
            val time = if (position == null) {
                localization.getString(R.string.reels_duration_unknown)
            } else {
                // Seconds are padded to two digits, so 61000 ms shows "1:01" and not "1:1".
                val totalSeconds = position / 1000.0f
                val seconds = (totalSeconds % 60f).toInt()
                val minutes = (position / 1000.0f / 60f).toInt()
                "$minutes:${if (seconds < 10) "0$seconds" else seconds.toString()}"
            }
            textView.text = localization.getString(R.string.reels_duration, time)
        }
    }

    /**
     * Writes the footer timer's time and duration onto the item, then passes them to whatever t0
     * gives for the container's index.
     */
    private fun onTimeUpdated(currentTime: Long, duration: Long) {
        peltedorItem?.currentTime = currentTime
        peltedorItem?.duration = duration
        reelsLayerContainerView.t0(reelsLayerContainerView.peltedorCurrentIndex)?.updateTime(currentTime, duration)
    }

    /**
     * A null session time keeps the item's previous value.
     */
    private fun onItemSessionTimeUpdated(sessionTime: Long?) {
        if (sessionTime != null) {
            peltedorItem?.sessionTime = sessionTime
        }
    }

    /**
     * Stores the clicked URL, which may be null, on the item's layer data, along with only the
     * first product when any are given. The host's action callback runs after that update.
     */
    private fun onUserActionClicked(layerItem: PeltedorLayerItem?, actionUrl: String?, products: List<STRProductItem>?) {
        peltedorItem?.layerData()?.actionUrl = actionUrl
        products?.firstOrNull()?.let { product ->
            peltedorItem?.layerData()?.actionProducts = listOf(product)
        }
        // Ad groups skip the host callback, but the click is still tracked below.
        if (peltedorGroupItem?.type != StoryGroupType.Ad) {
            peltedorItem?.let { onPeltedorActionClicked(it.toStory()) }
        }
        peltedorTracker.track(
            AnalyticsEvent.ActionClicked,
            peltedorGroupItem,
            peltedorItem,
            layerItem = layerItem,
            payload = buildJsonObject {
                put("click_url", actionUrl)
                products?.firstOrNull()?.let { product ->
                    putJsonArray("products") {
                        add(buildJsonObject { product.serialize(this, config.language, config.country) })
                    }
                }
            },
        )
    }

    /**
     * Returns without sharing or tracking unless there is an index and a group.
     */
    private fun share(shareType: ShareType) {
        val index = peltedorCurrentIndex ?: return
        val item = peltedorGroupItem?.peltedorItems?.get(index) ?: return
        val group = peltedorGroupItem ?: return

        // Fills the config's URL template. For example, "s/{story_group_id}/{story_id}" with group
        // id "7" and item id "42" becomes "s/7/42".
        val shareUrl = config.share.url
            .replace("{story_id}", item.id)
            .replace("{story_group_id}", group.id)
        val urlShare = ShareIntentHelper(context).UrlShare(shareUrl)
        // Link, copy and app targets use the filled URL. The screenshot and Facebook Stories
        // targets instead capture a bitmap through t0 at the container's index.
        when (shareType) {
            ShareType.Link -> urlShare.share(item.id)
            ShareType.Screenshot -> {
                val bitmap = reelsLayerContainerView.t0(reelsLayerContainerView.peltedorCurrentIndex)?.captureBitmap()
                ShareIntentHelper(context).ImageShare(bitmap)
                    .share(item.id, config.share.isAppLogoVisible)
            }
            ShareType.CopyLink -> copyToClipboard(context, "shareUrl", shareUrl)
            ShareType.FacebookStories -> {
                // Facebook Stories does nothing when no Facebook app id is configured.
                config.share.facebookAppID?.let { appId ->
                    val bitmap = reelsLayerContainerView.t0(reelsLayerContainerView.peltedorCurrentIndex)?.captureBitmap()
                    ShareIntentHelper(context).ImageShare(bitmap)
                        .shareToFacebookStories(appId, config.share.isAppLogoVisible)
                }
            }
            // These four targets pass the app's Android package name to shareTo.
            ShareType.Instagram -> urlShare.shareTo("com.instagram.android")
            ShareType.WhatsApp -> urlShare.shareTo("com.whatsapp")
            ShareType.Twitter -> urlShare.shareTo("com.twitter.android")
            ShareType.Facebook -> urlShare.shareTo("com.facebook.katana")
            // Disabled shares nothing, but execution still reaches the LinkShared tracking below,
            // as it does for every other type.
            ShareType.Disabled -> Unit
        }
        // Tracking uses the item looked up for this share, not peltedorItem.
        peltedorTracker.track(AnalyticsEvent.LinkShared, peltedorGroupItem, item)
    }

    /**
     * Idle until startPlayback() runs, Started while playing, and Paused after pause(). reset()
     * returns any state to Idle.
     */
    enum class PlaybackState { Idle, Started, Paused, }

    /**
     * The feed dialog's names: resuming and pausing the item, and back closing it.
     */
    fun resume2() = resume()

    fun pause2() = pause()

    /**
     * Goes through dismiss(), so the Dismissed event with back_button_pressed is tracked before
     * the host's onDismissed runs.
     */
    fun onBackPressed() = dismiss()

    /**
     * The group list's names: the items held back until their conditions are met (put back when
     * the view is recycled), and showing the current item on the footer, center and sidebar.
     */
    internal val pendingItems get() = hiddenPeltedorItems

    /**
     * Refreshes the same views as the peltedorItem observer, even when the item has not changed.
     */
    fun showItem() = updateItemViews()

    /**
     * The relays' ways in to the view's private parts.
     */
    companion object {
        // Reads the current item, which is the one the last accepted index selected.
        fun peltedorItemOf(view: PeltedorReelsView): StoryItem? = view.peltedorItem

        fun reelsLayerOf(view: PeltedorReelsView): ReelsLayerContainerRecyclerView = view.reelsLayerContainerView

        // Shows or hides the footer, header and sidebar together, and always hides the play icon.
        fun setControlsVisible(view: PeltedorReelsView, visible: Boolean) = view.onOverlayVisibilityChange(visible)

        fun toggleReelsFooter(view: PeltedorReelsView) = view.onControlsVisibilityToggle()

        // Has no effect in Idle or for item types other than Video and LongVideo.
        fun togglePlayback(view: PeltedorReelsView) = view.onClick()

        // Runs the end-of-seek path, so besides showing the controls it hides the duration text
        // and resumes a Paused view.
        fun showControls(view: PeltedorReelsView) = view.onSeekEnded()

        // Writes the duration text only while the footer reports HIDE.
        fun updateDurationText(view: PeltedorReelsView, position: Long?) = view.onSeekProgressChanged(position)

        // Stores the time on the current item and passes it to whatever t0 gives for the
        // container's index, like the footer's own time updates.
        fun updateItemTimes(view: PeltedorReelsView, currentTime: Long, duration: Long) = view.onTimeUpdated(currentTime, duration)

        // Goes through the vetoable, so an index with no item behind it only clears the footer and
        // header indexes.
        fun setIndexOf(view: PeltedorReelsView, index: Int?) {
            view.peltedorCurrentIndex = index
        }

        // Needs a current index and group, and tracks LinkShared for every share type, Disabled
        // included.
        fun share(view: PeltedorReelsView, shareType: ShareType) = view.share(shareType)
    }
}
