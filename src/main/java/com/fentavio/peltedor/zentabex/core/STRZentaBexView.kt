/*
 * Hosts a horizontal or vertical list of story groups (a ReelsListRecyclerView built on first use)
 * and plays the selected groups in a full-screen ZentaBexDialog. ReelsDataManager fetches data,
 * and updateData and loadData push the results into the list and, when it is showing, into the
 * dialog; they also fire analytics, notify listeners and replay an open request that was parked
 * earlier. Opening runs through the private open, which checks the group and story against the
 * cached group items, then showPreview, which forces portrait, builds the dialog once and shows it
 * as a fragment or as a plain dialog. The shared flags isPeltedorPlaying and isInterrupted block a
 * second open and decide whether a dismissal is a pause, which keeps the dialog for resumeStory,
 * or a full close, which records seen state, destroys ads and drops the dialog. Cart, product and
 * wishlist events go to the product listener, and any new cart it returns is written back into the
 * data manager.
 */
package com.fentavio.peltedor.zentabex.core

import app.ad.PeltedorAdLoader
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.bundled.BundledEmojiCompatConfig
import androidx.fragment.app.FragmentActivity
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.ad.PeltedorAdViewProvider
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.storylypresenter.PeltedorDialogFragment
import com.fentavio.peltedor.zentabex.PeltedorZentaBexInit
import com.fentavio.peltedor.zentabex.VFPlayMode
import com.fentavio.peltedor.zentabex.listener.PeltedorZentaBexListener
import com.fentavio.peltedor.zentabex.listener.PeltedorZentaBexProductListener
import com.fentavio.peltedor.zentabex.reelslist.ReelsListRecyclerView
import com.zenmefen.edergi.R
import datamanager.BarViewedTask
import kotlinx.coroutines.launch
import datamanager.DataKey
import app.peltedor.data.ReelsDataManager
import app.peltedor.data.UpdateType
import dialog.GroupSelectionTask
import app.zentabex.ZentaBexDialog
import java.lang.ref.WeakReference
import kotlin.properties.Delegates
import app.locale.LocaleResources
import app.logging2.PeltedorLog
import model.ReelsData
import app.pinicon.PeltedorGroupItem
import app.peltedor.network.ResponseSource
import app.peltedor.group.GroupSizeManager
import app.peltedor.group.FloatSize
import app.storage.status.LoadCompletedPreferences
import app.storage.status.OnScreenEventPreferences
import app.storage.status.SeenStatePreferences
import app.feed.ProductHydrationTask
import app.feed.ViewActionTask
import app.peltedor.bar.AnalyticsEvent
import app.peltedor.bar.BarPollingHost
import app.peltedor.bar.PeltedorTracker
import app.peltedor.bar.toZentaBexEvent
import app.peltedor.bar.toZentaBexGroup
import app.peltedor.bar.toZentaBexItem
import app.peltedor.bar.toZentaBexItemComponent
import utils.ActivityUtils
import utils.ContextProvider
import app.util.DateUtils
import app.reels2.ReelsInstanceSetting
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.peltedor.view.EmojiInitCallback

/**
 * This class responsible for Vertical Feed view.
 */
@Keep
@Suppress("UNUSED", "LeakingThis", "TooManyFunctions")
abstract class STRZentaBexView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * @property peltedorZentaBexInit is the object of the Vertical Feed attributes
     */
    var peltedorZentaBexInit: PeltedorZentaBexInit by PeltedorZentaBexInitDelegate(PeltedorZentaBexInit(""), this, context)

    /**
     * @property peltedorZentaBexListener provides Story events if set
     */
    var peltedorZentaBexListener: PeltedorZentaBexListener? = null

    /**
     * @property peltedorZentaBexProductListener provides STRProductGroup if product events are available
     */
    var peltedorZentaBexProductListener: PeltedorZentaBexProductListener? = null

    /**
     * @property peltedorZentaBexAdViewProvider provides advertisement view for display as Peltedor item from a given external source
     */
    var peltedorZentaBexAdViewProvider: PeltedorAdViewProvider? = null

    /**
     * Per-peltedorId stores created on first access: seen state is written on a full dismissal,
     * the last OnScreen send time limits that event to one per day, and load-completed markers are
     * kept per request type.
     */
    private val seenStateSharedPreferencesManager by lazy { SeenStatePreferences(context) }
    private val onScreenEventSharedPreferences by lazy { OnScreenEventPreferences(context) }
    private val loadCompletedEventSharedPreferences by lazy { LoadCompletedPreferences(context) }

    /**
     * Set only when a group is tapped while the screen is not in portrait. onSaveInstanceState
     * turns it into a group id so a recreated view can reopen that group. A tap in portrait clears
     * it.
     */
    private var previousSelectedPeltedorGroupIndex: Int? = null
    /**
     * True from just before the dialog is shown until onPeltedorDismissed. While it is true, open
     * fails, list taps do not open anything, focus changes skip the seen-state fetch, and
     * showExternalActionView and dismissExternalActionView are allowed to act.
     */
    private var isPeltedorPlaying: Boolean = false
    /**
     * The activity's requested orientation from before portrait was first forced. The elvis in
     * updateOrientation keeps only the first value, and revertOrientation restores it and clears
     * it.
     */
    private var previousRequestedOrientation: Int? = null
    /**
     * Cleared only when open reaches showPreview. A parked request that later fails a check stays
     * set, so each following loadData tries it again.
     */
    private var waitingOpenRequest: OpenStoryRequest? = null

    /**
     * Set only when the host activity is a FragmentActivity. It wraps reelsDialog and is dismissed
     * and cleared in onPeltedorDismissed.
     */
    private var reelsDialogFragment: PeltedorDialogFragment? = null

    /**
     * Set up on every showPreview with the ad config and the group list. The dialog asks it for
     * ads per item, and it is destroyed only on a full dismissal.
     */
    private val adViewManager by lazy {
        PeltedorAdLoader(AdRequestForwarder(this), InsertAdGroupItem(this))
    }

    /**
     * Created on first access with a reference back to this view. fetch, dataCache,
     * productManager, peltedorDataHolder and the coroutine scope used here all come from it.
     */
    internal val reelsDataManager by lazy { ReelsDataManager(context, this) }
    /**
     * Follows the attach, detach and focus callbacks. Its recyclerView is kept equal to the
     * current list by the observer below.
     */
    private val visibilityChecker by lazy { BarPollingHost(context, this) }

    internal val reelsTracker: PeltedorTracker by lazy { PeltedorTracker(context, this) }
    internal val localizationManager: LocaleResources by lazy { LocaleResources(context) }
    /**
     * Every assignment, including the null set in setupView, is copied into
     * visibilityChecker.recyclerView, so the checker always refers to the same list as this view.
     * The private setter keeps assignments inside this class.
     */
    internal var _reelsListRecyclerView: ReelsListRecyclerView? by Delegates.observable(null) { _, _, _ ->
        visibilityChecker.recyclerView = _reelsListRecyclerView
    }
        private set
    internal val reelsListRecyclerView: ReelsListRecyclerView? get() = _reelsListRecyclerView
    internal var reelsDialog: ZentaBexDialog? = null
    /**
     * resolveSize feeds it the config, the style and the current pixel size. setupView reads its
     * autoHeight and autoWidth flags to decide which axes it may resize. Its sizeListener is a
     * SettingsInitializer built around this view.
     */
    private val sizeResolver: GroupSizeManager by lazy {
        GroupSizeManager().also { it.sizeListener = SettingsInitializer(this) }
    }

    private var deepLinkPayload: Uri? = null
    /**
     * Until this is non-null, getReelsListRecyclerView returns null, so setupView, adapter
     * updates, tap handling and setPeltedorContentDescription do nothing.
     */
    internal var settings: ReelsInstanceSetting? = null
    /**
     * Held weakly so the view does not keep the activity alive. It is re-resolved from the context
     * in setupView.
     */
    var activity: WeakReference<Activity>? = null
    /**
     * Set by pauseStory and cleared by resumeStory and by every showPreview. When it is true at
     * dismissal, onPeltedorDismissed keeps reelsDialog and the cart callback and skips seen
     * marking.
     */
    private var isInterrupted = false

    /**
     * ContextProvider is initialized before anything else runs. Motion event splitting is turned
     * off, so a multi-touch gesture is sent to one child instead of being split across children.
     */
    init {
        ContextProvider.initialize(context)
        setMotionEventSplittingEnabled(false)
        activity = WeakReference<Activity>(ActivityUtils.findActivity(context))
        setupEmojiCompat()
    }

    /**
     * Open the Vertical Feed of a specific group.
     *
     * @param groupId the ID of the Vertical Feed to open
     */
    @JvmOverloads
    fun open(groupId: String, itemId: String? = null, play: VFPlayMode = VFPlayMode.Default): Boolean {
        // Opening is posted to the main thread, and this always returns true. Failures arrive
        // later through zentaBexShowFailed.
        Handler(Looper.getMainLooper()).post {
            // Goes to the private four-argument overload. internalCall false is only stored if the
            // request is parked.
            open(groupId, itemId, play, false)
        }

        return true
    }

    /**
     * Open the Vertical Feed via deeplink.
     *
     * @param payload the deeplink payload
     */
    fun open(payload: Uri): Boolean {
        // Reads the query parameters "g", "s" and "play". A URI without "g" returns false at once.
        // A missing "s" means no specific story, and a missing "play" is read as "default".
        val sanitizer = UrlQuerySanitizer(payload.toString())
        val groupId = sanitizer.getValue("g") ?: return false
        val storyId: String? = sanitizer.getValue("s")
        val play = VFPlayMode.getFromValue(sanitizer.getValue("play") ?: "default")
        deepLinkPayload = payload
        // This posts to the public overload, which posts again, so the real open runs on a later
        // main-loop pass. The method returns true even if the group later proves unknown.
        Handler(Looper.getMainLooper()).post {
            open(groupId, storyId, play)
        }
        return true
    }

    /**
     * Refresh the list of Vertical Feeds.
     */
    fun refresh() {
        // Full data reload. When it completes, fetchData posts a ViewActionTask to this view.
        fetchData(UpdateType.PeltedorData)
    }

    /**
     * Pause the story view.
     */
    fun pauseStory(animationResId: Int? = null) {
        // The flag is set before closing so onPeltedorDismissed treats this as a pause. Seen
        // marking, the seen refresh and ad teardown are skipped, and the dialog and its cart
        // callback are kept for resumeStory.
        isInterrupted = true
        reelsDialog?.closeDialog(animationResId, isInterrupted)
    }

    /**
     * Resume the story view.
     */
    fun resumeStory(animationResId: Int? = null) {
        // Does nothing unless pauseStory ran first. The flag is cleared before posting, so a
        // second resumeStory call is a no-op.
        if (!isInterrupted) return
        isInterrupted = false
        val instance = reelsDialog ?: return

        Handler(Looper.getMainLooper()).post {
            // If something started playing in the meantime, nothing happens. Otherwise the
            // selected group is shown again with isPaused true, which reuses the dialog's own
            // group items instead of arranging them anew.
            if (isPeltedorPlaying) return@post

            instance.getGroupView().selectedPeltedorGroupIndex?.let { groupIndex ->
                showPreview(groupIndex, isPaused = true, animationResId = animationResId)
            }
        }
    }

    /*
     * Close the story view
     * @param animationResId is window animation style resource id
     */
    fun closeStory(animationResId: Int? = null) {
        // Passes false, but onPeltedorDismissed itself reads the isInterrupted field, so a close
        // after an unresumed pauseStory is still handled as a pause.
        reelsDialog?.closeDialog(animationResId, false)
    }

    /**
     * Dismiss all external fragments
     */
    fun dismissAllExternalFragment() {
        // Both dismiss helpers act only for a FragmentActivity, because only then does showPreview
        // create reelsDialogFragment.
        val currentActivity = activity?.get()
        if (currentActivity is FragmentActivity) {
            reelsDialogFragment?.dismissAllFragments()
        }
    }

    /**
     * Dismiss only latest external fragment
     */
    fun dismissExternalFragment() {
        val currentActivity = activity?.get()
        if (currentActivity is FragmentActivity) {
            reelsDialogFragment?.dismissLatestFragment()
        }
    }

    /**
     * Show external action view on Vertical Feed
     * @param externalActionView is for adding additional view on Vertical Feed
     */
    fun showExternalActionView(externalActionView: View) {
        // Only one overlay is allowed at a time. While overlayView is set, another call does
        // nothing.
        if (isPeltedorPlaying.not())
            return

        reelsDialog?.let { dialog ->
            if (dialog.overlayView == null) {
                // Pause story
                dialog.overlayView = externalActionView
                // Pauses the current group, hides the action controls of the selected group view,
                // then adds the overlay to fill the dialog's content layout.
                dialog.getGroupView().pauseCurrentGroup()
                val sdlgv = dialog.getGroupView()
                val gv = sdlgv.findGroupViewAt(sdlgv.selectedPeltedorGroupIndex)
                gv?.actionManager?.hideActions()
                dialog.binding.contentLayout.addView(externalActionView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    /**
     * Dismiss external action view from Vertical Feed
     */
    fun dismissExternalActionView() {
        // Ignored while nothing is playing. If no overlay is set, nothing is removed and the story
        // is not resumed.
        if (isPeltedorPlaying.not())
            return

        reelsDialog?.let { dialog ->
            dialog.overlayView?.run {
                // The overlay is removed before resuming, and overlayView is cleared last so
                // showExternalActionView accepts a new overlay.
                dialog.binding.contentLayout.removeView(this)
                dialog.resumeStory()
                dialog.overlayView = null
            }
        }
    }

    /**
     * Updates cart object on Peltedor, this function should be called whenever cart item updated from outside of the Peltedor SDK
     * @param cart
     */
    fun updateCart(cart: STRCart) {
        // Also called from onZentaBexProductEvent when the product listener answers with a new
        // cart.
        reelsDataManager.updateCart(cart)
    }

    /**
     * Pass product information to Peltedor for later use.
     * @param products is for product list to hydrate their IDs.
     */
    fun hydrateProducts(products: List<STRProductItem>) {
        // Groups the items by productGroupId and replaces the whole map under the holder's lock.
        // For example, A(g1), B(g1) and C(g2) become {g1: [A, B], g2: [C]}. It is passed as the
        // onStart callback of the ProductDataUpdate fetch.
        val pushProducts = {
            val mappedData = mutableMapOf<String, MutableList<STRProductItem>>()
            products.forEach { item ->
                mappedData.getOrPut(item.productGroupId) { mutableListOf() }.add(item)
            }

            val productsHolder = reelsDataManager.productManager.productsHolder
            synchronized(productsHolder) {
                productsHolder.value = mappedData
            }
        }
        fetchData(UpdateType.ProductDataUpdate, pushProducts)
    }

    /**
     * Pass wishlist information to peltedor for later use
     * @param products is for product list to update wishlist
     */
    fun hydrateWishlist(products: List<STRProductItem>) {
        // Only adds each productId to the wishlist collection. No listener is notified and no
        // fetch is started.
        products.forEach { item ->
            reelsDataManager.productManager.wishlist.get().add(item.productId)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        visibilityChecker.onAttached()
    }

    override fun onDetachedFromWindow() {
        // Videos are paused before the superclass detaches the view, and the visibility checker is
        // told afterwards.
        _reelsListRecyclerView?.pauseVideos()
        super.onDetachedFromWindow()
        visibilityChecker.onDetached()
    }

    /**
     * Wraps the caller's onComplete so a ViewActionTask is posted to this view before that
     * callback runs. onStart is passed through unchanged.
     */
    private fun fetchData(requestType: UpdateType, onStart: (() -> Unit)? = null, onComplete: (() -> Unit)? = null) {
        val onFetchComplete = {
            post(ViewActionTask(this, 0))
            // Getting data completed.
            onComplete?.invoke()
        }
        reelsDataManager.fetch(requestType, onStart, onFetchComplete)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Seen-state refetches and visibility updates on focus changes happen only while no dialog
        // is playing, since the dialog takes focus while it is open.
        if (isPeltedorPlaying.not()) {
            reelsDataManager.fetch(UpdateType.SeenStateUpdate)
            visibilityChecker.onWindowFocusChanged(hasWindowFocus)
        }

        _reelsListRecyclerView?.run {
            if (hasWindowFocus) {
                this.releaseVideos()
            } else {
                this.playVideos()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recomputes sizes on every layout size change, using the new width and height.
        resolveSize()
    }

    /**
     * Sends the OnScreen event at most once a day.
     */
    private fun trackOnScreenEvent() {
        // A missing value or one that is not a Long counts as never sent. For example, a timestamp
        // from yesterday makes isSameDay false, so the event is sent.
        fun shouldSendOnScreenEvent(): Boolean {
            val lastSentTimeStamp = onScreenEventSharedPreferences.getStoredValue(peltedorZentaBexInit.peltedorId) as? Long

            return lastSentTimeStamp == null || !DateUtils.isSameDay(lastSentTimeStamp)
        }
        if (shouldSendOnScreenEvent()) {
            // The timestamp is stored before tracking, so one calendar day sends at most one event
            // per peltedor id.
            onScreenEventSharedPreferences.putValue(System.currentTimeMillis(), peltedorZentaBexInit.peltedorId)
            reelsTracker.trackEvent(AnalyticsEvent.OnScreen, null)
        }
    }

    private fun trackLoadCompletedEvent(responseDataSource: ResponseSource, startTime: Long, requestType: UpdateType) {
        val hasLoadCompletedTracked = loadCompletedEventSharedPreferences.isLoadCompleted(requestType, peltedorZentaBexInit.peltedorId)
        // Sent once per request type and peltedor id. The start time is saved first so repeats are
        // skipped. Example: start 1000 ms and now 1450 ms give p_d 450.
        if (!hasLoadCompletedTracked) {
            loadCompletedEventSharedPreferences.saveLoadCompleted(startTime, requestType, peltedorZentaBexInit.peltedorId)
            // The properties hold the response source label, the request type name and the elapsed
            // milliseconds.
            val properties: JsonObject = buildJsonObject {
            put("d_s", responseDataSource.label)
            put("r_t", requestType.name)
            put("p_d", System.currentTimeMillis() - startTime)
            }

            reelsTracker.track(AnalyticsEvent.LoadCompleted, properties)
        }
    }

    /**
     * When reelsData is null or has no groups, the adapter gets four null entries. Style and
     * adapter updates run on the main thread. The open dialog is merged only for
     * ConditionalDataUpdate in Default play mode.
     */
    internal fun updateData(reelsData: ReelsData?, requestType: UpdateType) {
        val builtData: List<PeltedorGroupItem?> = reelsData?.groupItems.orEmpty()
            .ifEmpty { listOf(null, null, null, null) } // 4 null items as a placeholder

        Handler(Looper.getMainLooper()).post {
            peltedorZentaBexInit.config.peltedorStyle = reelsData?.peltedorStyle
            // Update adapter
            getReelsListRecyclerView()?.setPeltedorAdapterData(builtData)

            // Call update external view data
            reelsDialog?.let { instance ->
                if (!instance.isShowing) return@post

                // Update dialog if it is showing
                val playMode = instance.playMode ?: VFPlayMode.Default
                if (requestType == UpdateType.ConditionalDataUpdate && playMode == VFPlayMode.Default) {
                    // Update external view datas
                    val groupItems = builtData.filterNotNull()
                    // A group counts as new only if its id is not already in the dialog. Groups
                    // already in the dialog are neither replaced nor removed.
                    val itemsNotInDialog = groupItems.filter { groupItem ->
                        instance.peltedorGroupItems.map { it.id }.contains(groupItem.id).not()
                    }

                    // Keep pins that are in dialog
                    val pinnedItemsInDialog = instance.peltedorGroupItems.toMutableList().withIndex()
                        .filter { it.value.pinned }
                        .map { Pair(it.index, it.value) }
                    val currentItemsInDialog = instance.peltedorGroupItems.toMutableList().filter { it.pinned.not() }
                        .toMutableList()

                    // Place new items into their positions
                    itemsNotInDialog.forEach { newItem ->
                        val preferredIndex = newItem.preferredIndex
                        // A null preferredIndex or one past the end appends the group. Each
                        // insertion shifts the groups after it, so later preferred indexes count
                        // the groups inserted before them.
                        if (preferredIndex == null || preferredIndex >= currentItemsInDialog.size) {
                            currentItemsInDialog.add(newItem)
                        } else {
                            currentItemsInDialog.add(
                                preferredIndex, newItem
                            )
                        }
                    }

                    // Pins are reinserted in ascending original index, so each earlier pin is in
                    // place before a later one is placed. A pin whose index is now past the end is
                    // appended.
                    pinnedItemsInDialog.forEach { pinnedItem ->
                        if (pinnedItem.first >= currentItemsInDialog.size) {
                            currentItemsInDialog.add(pinnedItem.second)
                        } else {
                            currentItemsInDialog.add(pinnedItem.first, pinnedItem.second)
                        }
                    }

                    instance.peltedorGroupItems = currentItemsInDialog
                }
            }
        }
    }

    internal fun resolveSize() {
        // Uses the current width and height, which are 0 before the first layout, so onSizeChanged
        // calls this again with real values.
        sizeResolver.update(
            peltedorZentaBexInit.config,
            peltedorZentaBexInit.config.peltedorStyle,
            FloatSize(width.toFloat(), height.toFloat()),
            true
        )
    }

    /**
     * Rebuilds the list. It copies duplicates of the old non-null group items, removes the old
     * view, clears the field and creates a new list with the current settings. With no old list,
     * the data is null and the new adapter gets an empty list.
     */
    internal fun setupView() {
        val data: List<PeltedorGroupItem?>? = getReelsListRecyclerView()?.let { recyclerView ->
            val groupItems: List<PeltedorGroupItem?> = recyclerView.peltedorGroupItems.mapNotNull { it?.duplicate() }
                .ifEmpty { listOf(null, null, null, null) }

            // Remove previous list
            removeView(recyclerView)
            groupItems
        }
        // Clearing the field makes the next getReelsListRecyclerView call build a fresh list. If
        // settings is null the method then returns with no list attached.
        _reelsListRecyclerView = null

        // Recreate view
        val instance = getReelsListRecyclerView() ?: return
        val settings = settings ?: return

        // Layout margin updates
        val frameLayoutParams = instance.layoutParams as? LayoutParams
        val bar = settings.bar
        val orientation: StoryGroupListOrientation = bar.orientation

        // A horizontal bar takes vertical margins, and a vertical bar takes start and end margins.
        frameLayoutParams?.run {
            if (orientation == StoryGroupListOrientation.Horizontal) {
                topMargin = bar.marginTop
                bottomMargin = bar.marginBottom
            } else {
                marginStart = bar.marginStart
                marginEnd = bar.marginEnd
            }
        }

        // Size preference updates
        val layoutParams = layoutParams
        val viewSize = settings.view?.size

        // Height and width updates
        var initialSizeExists = false

        // A size from the settings is applied only to axes the resolver marks as auto. toInt
        // truncates, so 120.7 becomes 120.
        if (viewSize != null) {
            initialSizeExists = true

            if (sizeResolver.autoHeight) layoutParams?.height = viewSize.height.toInt()
            if (sizeResolver.autoWidth) layoutParams?.width = viewSize.width.toInt()
        }

        // With no size given, the axis across the scroll direction wraps its content: height for a
        // horizontal bar, width for a vertical one, and again only when that axis is auto.
        if (!initialSizeExists) {
            if (orientation == StoryGroupListOrientation.Horizontal && sizeResolver.autoHeight) {
                layoutParams?.height = LayoutParams.WRAP_CONTENT
            }
            if (orientation == StoryGroupListOrientation.Vertical && sizeResolver.autoWidth) {
                layoutParams?.width = LayoutParams.WRAP_CONTENT
            }
        }

        layoutParams?.let { setLayoutParams(it) }

        addView(instance)

        // This view's own content description wins over the default string resource. Any value set
        // earlier through setPeltedorContentDescription is overwritten here.
        instance.contentDescription = contentDescription
            ?: resources.getString(R.string.reels_content_description)

        activity = WeakReference<Activity>(ActivityUtils.findActivity(context))
        instance.setPeltedorAdapterData(data.orEmpty())
    }

    internal fun onZentaBexEvent(
        event: PeltedorEvent,
        storyGroup: StoryGroup?,
        story: Story?,
        storyComponent: StoryComponent?
    ) {
        // Each internal object is mapped to its ZentaBex type. Without a listener nothing is sent.
        peltedorZentaBexListener?.zentaBexEvent(
            this,
            event.toZentaBexEvent(),
            storyGroup?.toZentaBexGroup(),
            story?.toZentaBexItem(),
            storyComponent?.toZentaBexItemComponent()
        )
    }

    internal fun onZentaBexProductEvent(
        event: PeltedorEvent,
        onSuccess: ((STRCart?) -> Unit)?,
        onFail: ((STRCartEventResult) -> Unit)?,
        cart: STRCart,
        change: STRCartItem
    ) {
        // Add, remove and update go to zentaBexUpdateCartEvent. A non-null cart returned there is
        // stored through updateCart before onSuccess is called, and a null cart is still passed to
        // onSuccess. A null onFail is replaced by an empty lambda. Other events reach
        // zentaBexEvent without the cart or the change. With no product listener, neither callback
        // ever runs.
        when (event) {
            PeltedorEvent.StoryProductAdded, PeltedorEvent.StoryProductRemoved,
            PeltedorEvent.StoryProductUpdated -> {
                val onCartUpdated: (STRCart?) -> Unit = { newCart ->
                    newCart?.run {
                        updateCart(this)
                    }
                    onSuccess?.invoke(newCart)
                }
                peltedorZentaBexProductListener?.zentaBexUpdateCartEvent(
                    this,
                    event.toZentaBexEvent(),
                    cart,
                    change,
                    onCartUpdated,
                    onFail ?: {}
                )
            }
            else -> {
                peltedorZentaBexProductListener?.zentaBexEvent(
                    this,
                    event.toZentaBexEvent()
                )
            }
        }
    }

    /**
     * Builds the list only once settings exist and caches it in _reelsListRecyclerView. JvmName
     * sets the method name that Java callers see.
     */
    @JvmName("reelsListRecyclerViewOf")
    internal fun getReelsListRecyclerView(): ReelsListRecyclerView? {
        val settings = settings ?: return null

        var recyclerView = _reelsListRecyclerView
        if (recyclerView == null) {
            // Create RecyclerView
            recyclerView = ReelsListRecyclerView(
                context,
                peltedorZentaBexInit.config,
                settings,
                reelsTracker,
                localizationManager
            )

            // Set click interaction
            recyclerView.onPeltedorGroupSelected = { _, groupIndex ->
                updateOrientation(groupIndex)
                if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT &&
                    !isPeltedorPlaying
                ) {
                    // A tap outside portrait only requests portrait and records the index. If the
                    // rotation recreates the activity, the saved group id is reopened through
                    // onRestoreInstanceState.
                    previousSelectedPeltedorGroupIndex = null
                    showPreview(groupIndex)
                }
            }

            recyclerView.onVisibilityCheck = {
                visibilityChecker.checkVisibility()
            }

            // Launches a BarViewedTask in the data manager's coroutine scope each time the list
            // reports that the bar was viewed.
            recyclerView.onBarViewed = {
                reelsDataManager.scope.launch(block = BarViewedTask(reelsDataManager, null))
            }

            _reelsListRecyclerView = recyclerView
        }
        return recyclerView
    }

    private fun updateOrientation(groupIndex: Int) {
        // Keeps the first requested orientation across repeated taps. Portrait is requested on
        // every call, and the index is stored only when the current configuration is not portrait.
        previousRequestedOrientation = previousRequestedOrientation ?: activity?.get()?.requestedOrientation

        if (context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            previousSelectedPeltedorGroupIndex = groupIndex
        }
        activity?.get()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun showPreview(
        groupIndex: Int,
        peltedorGroupItems: List<PeltedorGroupItem>? = null,
        playMode: VFPlayMode? = null,
        animationResId: Int? = null,
        isPaused: Boolean = false
    ) {
        // Starts the list's videos, and clears isInterrupted so any show, including one from
        // resumeStory, is counted as not paused until pauseStory sets it again.
        getReelsListRecyclerView()?.playVideos()

        isInterrupted = false

        // An index of -1 is logged with a stack dump and nothing is shown.
        if (groupIndex == -1) {
            PeltedorLog.warn("Invalid index to show story.")
            Thread.dumpStack()
            return
        }

        // The dialog is created once and reused, both after a pause and because
        // onPeltedorDismissed drops it only on a full close.
        if (reelsDialog == null) {
            setupDialog()
        }

        // A fresh show arranges the given items, or else the list's non-null items, around
        // groupIndex. A paused show reuses the dialog's existing items so the playback position is
        // kept.
        val peltedorGroupItems = if (isPaused.not())
            reelsDataManager.arrangeGroupItems(
                groupIndex,
                peltedorGroupItems ?: getReelsListRecyclerView()?.peltedorGroupItems?.filterNotNull() ?: emptyList()
            )
        else
            reelsDialog?.peltedorGroupItems ?: getReelsListRecyclerView()?.peltedorGroupItems?.filterNotNull() ?: emptyList()

        // Ads are set up for the exact list and index that will be shown, using the ad config
        // cached in peltedorDataHolder.
        adViewManager.setup(reelsDataManager.peltedorDataHolder.get()?.adConfig, peltedorGroupItems, groupIndex)

        animationResId?.let {
            if (reelsDialog?.window != null) {
                reelsDialog?.window?.setWindowAnimations(animationResId)
            } else {
                reelsDialog?.window?.setWindowAnimations(R.style.PeltedorReelsWindowAnimation)
            }
        }
        // Without an explicit animation, the default reels window animation style is applied.
        if (animationResId == null) {
            reelsDialog?.window?.setWindowAnimations(R.style.PeltedorReelsWindowAnimation)
        }

        val currentActivity = activity?.get()
        // Returns before isPeltedorPlaying is set, so later opens are not blocked.
        if (currentActivity == null) {
            PeltedorLog.error("WeakReference does not hold an Activity")
            return
        }

        // Portrait may already have been forced by updateOrientation, so it is restored before
        // returning without showing.
        if (currentActivity.isDestroyed || currentActivity.isFinishing) {
            PeltedorLog.warn(
                "Activity states are isDestroyed:${currentActivity.isDestroyed} isFinishing:${currentActivity.isFinishing}"
            )
            revertOrientation()
            return
        }

        // Set before showing, so open() and group taps are refused until onPeltedorDismissed clears
        // it.
        isPeltedorPlaying = true
        // Open view depending on support of activity
        if (currentActivity is FragmentActivity) {
            // The fragment gets weak references to the dialog and its root layout. onFragmentStart
            // runs once and sets the items, play mode and selected group, then posts a
            // GroupSelectionTask after 150 ms.
            reelsDialogFragment = PeltedorDialogFragment().also { fragment ->
                fragment.internalPeltedorDialog = WeakReference(reelsDialog)
                fragment.internalRootView = WeakReference(reelsDialog?.binding?.rootLayout)

                fragment.onFragmentStart = {
                    peltedorZentaBexListener?.zentaBexShown(this@STRZentaBexView)

                    reelsDialog?.peltedorGroupItems = peltedorGroupItems.toMutableList()
                    reelsDialog?.playMode = playMode

                    // Resume story
                    reelsDialog?.getGroupView()?.let { groupView ->
                        groupView.selectedPeltedorGroupIndex = groupIndex
                        Handler(Looper.getMainLooper()).postDelayed(GroupSelectionTask(groupView, 0), 150L)
                    }

                    // Remove listener after the first start
                    fragment.onFragmentStart = null
                }

                fragment.onFragmentDismiss = {
                    onPeltedorDismissed()
                }

                fragment.show(currentActivity.supportFragmentManager.beginTransaction(), "PeltedorDialogFragment")
            }
        } else {
            // Without a FragmentActivity the same setup runs through a show listener and a dismiss
            // listener, each cleared after its first call.
            reelsDialog?.setOnShowListener {
                peltedorZentaBexListener?.zentaBexShown(this)

                reelsDialog?.peltedorGroupItems = peltedorGroupItems.toMutableList()
                reelsDialog?.playMode = playMode

                // Resume story
                reelsDialog?.getGroupView()?.let { groupView ->
                    groupView.selectedPeltedorGroupIndex = groupIndex
                    Handler(Looper.getMainLooper()).postDelayed(GroupSelectionTask(groupView, 0), 150L)
                }

                // Remove listener after the first show
                reelsDialog?.setOnShowListener(null)
            }
            reelsDialog?.setOnDismissListener {
                onPeltedorDismissed()
                // Remove listener after the first dismiss
                reelsDialog?.setOnDismissListener(null)
            }
            reelsDialog?.show()
        }
    }

    @SuppressWarnings("CyclomaticComplexMethod", "LongMethod", "NestedBlockDepth")
    private fun open(storyGroupId: String, storyId: String?, play: VFPlayMode, internalCall: Boolean): Boolean {
        // The checks run in order: data ready, data non-empty, not already playing, group exists,
        // story resolvable. Each failure reports through zentaBexShowFailed and returns false.
        val groupItems = reelsDataManager.dataCache.get(DataKey.GroupItems)
        // Until a peltedor id is set and group data is cached, the request is parked. Only the
        // latest one is kept, and loadData replays it on the main thread.
        if (peltedorZentaBexInit.peltedorId.isBlank() || groupItems == null) {
            waitingOpenRequest = OpenStoryRequest(
                storyGroupId, storyId, play, internalCall
            )
            // If have peltedor id, waitingOpenRequest will be
            // consumed after content load.
            return true
        }

        // Groups empty check
        if (groupItems.isEmpty()) {
            onStoryShowFailed("Vertical feed cannot be played due to empty data")
            return false
        }

        // Story playing check
        if (isPeltedorPlaying) {
            onStoryShowFailed("Vertical feed is already showing")
            return false
        }

        // Group existence check
        val indexedGroupItem = groupItems.withIndex().firstOrNull {
            it.value.id == storyGroupId
        } ?: run {
            onStoryShowFailed("Vertical feed cannot be played due to invalid/inactive vertical feed group")
            return false
        }

        val groupIndex = indexedGroupItem.index
        val groupItem = indexedGroupItem.value

        // Story check
        val storyGroupItems = groupItem.stories.filter { it.active }

        // A given storyId must match an active story. Without one in Default or FeedGroup mode,
        // the first unseen active story is used, then the first active one. For example, active
        // [s1 seen, s2 unseen] and no storyId pick s2 at index 1. Feed mode always needs a
        // matching id.
        val indexedStoryItem = storyGroupItems.withIndex().firstOrNull { it.value.id == storyId } ?: run {
            if (storyId != null || play == VFPlayMode.Feed) {
                onStoryShowFailed("Vertical feed cannot be played due to invalid/inactive vertical feed item")
                return false
            }

            // Take first non watched
            storyGroupItems.withIndex().firstOrNull {
                !it.value.seen
            } ?: run {
                // Take first one
                storyGroupItems.firstOrNull()?.run {
                    IndexedValue(0, this)
                }
            } ?: run {
                onStoryShowFailed("Vertical feed cannot be played due to invalid/inactive vertical feed item")
                return false
            }
        }

        // storyIndex counts positions in the active-only list, not in groupItem.stories.
        val storyIndex = indexedStoryItem.index
        val storyItem = indexedStoryItem.value

        // Setting up mutations
        var groupIndexToShow: Int = groupIndex
        var groupItemsToShow: List<PeltedorGroupItem> = groupItems
        // FeedGroup shows only this group from the chosen story. Feed assigns the single story as
        // the group's stories. Default keeps all groups and only selects the story. Any other mode
        // starts at group 0 without selecting a story.
        when (play) {
            VFPlayMode.FeedGroup -> {
                groupItem.selectedStoryIndex = storyIndex
                groupItemsToShow = listOf(groupItem)
                groupIndexToShow = 0
            }
            VFPlayMode.Feed -> {
                groupItem.stories = mutableListOf(storyItem)
                groupItem.selectedStoryIndex = 0
                groupItemsToShow = listOf(groupItem)
                groupIndexToShow = 0
            }
            VFPlayMode.Default -> {
                groupItem.selectedStoryIndex = storyIndex
            }
            else -> {
                groupIndexToShow = 0
            }
        }

        // Show
        waitingOpenRequest = null
        showPreview(groupIndexToShow, groupItemsToShow, play)
        return true
    }

    @SuppressWarnings("CyclomaticComplexMethod", "NestedBlockDepth", "LongMethod")
    private fun setupDialog() {
        val activityInTheStack = activity?.get()
        // The dialog uses the activity when it is still held, otherwise the view's context. Its
        // callbacks load ads per item, report action clicks and interactions to the listener, let
        // the data manager handle interactions, conditions and product updates, and send wishlist
        // events to the product listener with onSuccess wrapped in a WishlistUpdateCallback.
        reelsDialog = ZentaBexDialog(
            activityInTheStack ?: context,
            reelsTracker,
            peltedorZentaBexInit.config,
            localizationManager,
            { reelsItem -> adViewManager.loadAdsForItem(reelsItem) },
            { story ->
                peltedorZentaBexListener?.zentaBexActionClicked(this, story.toZentaBexItem())
            },
            { group, story, component ->
                peltedorZentaBexListener?.zentaBexUserInteracted(
                    this,
                    group.toZentaBexGroup(),
                    story.toZentaBexItem(),
                    component.toZentaBexItemComponent()
                )
                reelsDataManager.onComponentInteracted(component, reelsDialog?.peltedorGroupItems)
            },
            reelsDataManager::updateStoryCondition,
            reelsDataManager::updateStoryProducts,
            { event, productItem, onSuccess, onFail ->
                val callback = WishlistUpdateCallback(this, onSuccess)
                peltedorZentaBexProductListener?.zentaBexUpdateWishlistEvent(
                    this,
                    productItem,
                    event.toZentaBexEvent(),
                    callback,
                    onFail
                )
            }
        ).apply {
            // The cart is seeded from the current cart state so the dialog starts with the latest
            // cart.
            cart = reelsDataManager.productManager.cartState.get().cart

            // Keeps the dialog's cart in step. onPeltedorDismissed clears this callback unless the
            // dialog was paused.
            reelsDataManager.productManager.cartState.get().onCartUpdate = { updatedCart ->
                this.cart = updatedCart
            }
        }
    }

    /**
     * Tracks load events, notifies the listener with the loaded groups and handles a pending open request.
     */
    internal fun loadData(
        groupItems: List<PeltedorGroupItem>,
        requestType: UpdateType,
        source: ResponseSource,
        startTime: Long
    ) {
        // UI Impression - onScreen
        trackOnScreenEvent()

        // LoadCompleted
        trackLoadCompletedEvent(source, startTime, requestType)

        // Each group item is mapped to a StoryGroup here and to its ZentaBex form inside the
        // posted block.
        val mappedGroupItems = groupItems.map { it.toStoryGroup() }

        // Tracking runs on the calling thread. The listener call and the replay of a parked open
        // run later on the main thread, after the group data is in place.
        Handler(Looper.getMainLooper()).post {
            peltedorZentaBexListener?.zentaBexLoaded(
                this,
                mappedGroupItems.map { it.toZentaBexGroup() },
                source.toPeltedorDataSource()
            )

            waitingOpenRequest?.let {
                open(it.storyGroupId, it.storyId, it.play, it.internalCall)
            }
        }

        // After a fresh PeltedorData load, previously supplied products are hydrated again through
        // a ProductFallbackUpdate fetch.
        if (reelsDataManager.productInformation().isNotEmpty() && requestType == UpdateType.PeltedorData) {
            // The trailing lambda is fetchData's onComplete. It rereads the product information
            // after the fetch and posts a ProductHydrationTask with it.
            fetchData(UpdateType.ProductFallbackUpdate) {
                val products = reelsDataManager.productInformation()
                Handler(Looper.getMainLooper()).post(
                    ProductHydrationTask(this, products)
                )
            }
        }
    }

    private fun setupEmojiCompat() {
        try {
            // Setup runs only when this call throws IllegalStateException.
            EmojiCompat.get().loadState
        } catch (ise: IllegalStateException) {
            // Uses the bundled emoji font. replaceAll makes EmojiCompat render all emoji, not only
            // those the system font cannot show.
            val config: EmojiCompat.Config = BundledEmojiCompatConfig(context)
            config.setReplaceAll(true)
            val initListener = EmojiInitCallback()
            config.registerInitCallback(initListener)
            EmojiCompat.init(config)
        }
    }

    /**
     * Restores the saved orientation when there is one and always clears it, so the next tap
     * records a fresh value.
     */
    private fun revertOrientation() {
        if (previousRequestedOrientation != null) {
            val requestedOrientation = previousRequestedOrientation ?: return
            activity?.get()?.requestedOrientation = requestedOrientation
        }

        previousRequestedOrientation = null
    }

    private fun onStoryShowFailed(errorMessage: String) {
        // Failures are reported only to the listener, and nothing is logged here.
        peltedorZentaBexListener?.zentaBexShowFailed(this, errorMessage)
    }

    /**
     * Releases list videos first. A full close marks the dialog's groups seen, refetches seen
     * state and destroys ads. Fragment dismissal, orientation restore, clearing isPeltedorPlaying
     * and the dismissed callback always happen, and the dialog and cart callback are dropped only
     * on a full close.
     */
    private fun onPeltedorDismissed() {
        getReelsListRecyclerView()?.releaseVideos()
        if (!isInterrupted) {
            val reelsItems: List<PeltedorGroupItem> = reelsDialog?.peltedorGroupItems.orEmpty()
            // Mark seen and dismiss
            seenStateSharedPreferencesManager.markSeen(reelsItems)

            reelsDataManager.fetch(UpdateType.SeenStateUpdate)
            adViewManager.destroyAds()
        }

        reelsDialogFragment?.dismissAllFragments()
        reelsDialogFragment = null

        // rollback orientation
        revertOrientation()

        // reset story playing
        isPeltedorPlaying = false

        // Dismissed
        peltedorZentaBexListener?.zentaBexDismissed(this)

        // During a pause, reelsDialog stays for resumeStory, and isInterrupted stays true until
        // resumeStory or the next showPreview.
        if (!isInterrupted) {
            reelsDialog = null
            reelsDataManager.productManager.cartState.get().onCartUpdate = null
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // The Int.MIN_VALUE sentinel is read back as null, meaning no orientation was stored.
            previousRequestedOrientation = state.requestedOrientation.takeIf { it != SavedState.DEFAULT_REQUESTED_ORIENTATION }
            val storyGroupId = state.storyGroupId
            // Reopens only for a non-empty id and when not paused. The private open parks the
            // request until group data is cached.
            if (storyGroupId != null && !isInterrupted && storyGroupId.isNotEmpty()) {
                open(storyGroupId, null, VFPlayMode.Default, false)
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState: Parcelable? = super.onSaveInstanceState()
        val savedState = SavedState(superState)

        // A group id is saved only when a tap outside portrait recorded an index. An index past
        // the list's end saves "", which restore ignores.
        previousSelectedPeltedorGroupIndex?.also { groupIndex ->
            savedState.storyGroupId = getReelsListRecyclerView()?.peltedorGroupItems?.getOrNull(groupIndex)?.id ?: ""
        }

        previousRequestedOrientation.run {
            val storedOrientation = previousRequestedOrientation
            // A null orientation is stored as the sentinel, because an Int field cannot hold null.
            savedState.requestedOrientation = storedOrientation ?: SavedState.DEFAULT_REQUESTED_ORIENTATION
        }

        return savedState
    }

    /**
     * Sets Vertical Feed instances's view content description
     * @param contentDescription
     */
    fun setPeltedorContentDescription(contentDescription: String) {
        // Creates the list if settings exist. Before that, the call does nothing, and a later
        // setupView overwrites the value.
        getReelsListRecyclerView()?.also {
            it.contentDescription = contentDescription
        }
    }

    /**
     * Custom view state
     */
    class SavedState : BaseSavedState {
        // previous requestedOrientation
        var requestedOrientation = -1

        // Last entered vertical feed group id.
        var storyGroupId: String? = ""

        constructor(superState: Parcelable?) : super(superState)

        constructor(parcel: Parcel) : super(parcel)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(storyGroupId)
            out.writeInt(requestedOrientation)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Object creator
         */
        class SavedStateCreator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel).apply {
                    // Read after the superclass fields, in the same order writeToParcel wrote
                    // them. The parcel constructor does not read them itself.
                    storyGroupId = parcel.readString()
                    requestedOrientation = parcel.readInt()
                }
            }

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: SavedStateCreator = SavedStateCreator()
            /**
             * -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, a real orientation, so
             * Int.MIN_VALUE marks that nothing was stored.
             */
            const val DEFAULT_REQUESTED_ORIENTATION = Int.MIN_VALUE
        }
    }

    /**
     * Arguments of a parked open call, which loadData passes back to the private open unchanged.
     */
    internal data class OpenStoryRequest(
        val storyGroupId: String,
        val storyId: String?,
        val play: VFPlayMode,
        val internalCall: Boolean,
    )
}
