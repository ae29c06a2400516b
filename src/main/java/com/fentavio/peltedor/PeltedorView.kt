/*
 * A FrameLayout hosting the horizontal list of story group covers and opening a full-screen player
 * dialog for them. Loaded groups arrive through onGroupsLoaded, which posts to the main thread to
 * store them, update the list, refresh an open player and notify the listener. A tap on a cover or
 * a call to openStory goes through openGroup, which builds the dialog, wires its callbacks to the
 * data manager, the ad loader and the listener, and keeps it in playerFragment until
 * onPlayerDismissed clears that state. Polling for updates runs only while the view is attached to
 * a window.
 */
package com.fentavio.peltedor

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.locale.LocaleResources
import app.logging2.PeltedorLog
import app.peltedor.bar.AnalyticsEvent
import app.peltedor.bar.PeltedorTracker
import app.peltedor.data.ReelsDataManager
import app.peltedor.data.UpdateType
import app.peltedor.network.ResponseSource
import app.peltedor.bar.BarPollingHost
import app.peltedor.view.AnalyticsClientFactory
import app.peltedor.view.BarPollingHostFactory
import app.peltedor.view.DataManagerFactory
import app.peltedor.view.AdGroupInsertHandler
import app.peltedor.view.AdViewRequestHandler
import app.peltedor.view.LoadedCallbackTask
import app.peltedor.view.PeltedorInitObserver
import app.peltedor.view.StoryDismissListener
import app.peltedor.view.StoryEventForwarder
import app.peltedor.view.StoryShownLambda
import app.peltedor.view.ViewVisibilityCheck
import app.pinicon.PeltedorGroupItem
import app.ad.PeltedorAdLoader
import com.fentavio.peltedor.ad.PeltedorAdViewProvider
import app.util.ScreenUtils
import com.fentavio.peltedor.storylylist.PeltedorListRecyclerView
import com.fentavio.peltedor.storylypresenter.PeltedorDialogFragment

/**
 * The story bar. Set [peltedorInit] to a token to load its story groups; a tap on a cover opens
 * the full-screen player, and [peltedorListener] is told what happens.
 */
class PeltedorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * When null, every host notification is skipped.
     */
    var peltedorListener: PeltedorListener? = null

    /**
     * The host's ads, shown as groups of their own between the story groups; none without it.
     */
    var peltedorAdViewProvider: PeltedorAdViewProvider? = null

    /**
     * Starts with an empty token; the delegate observes later assignments.
     */
    var peltedorInit: PeltedorInit by PeltedorInitObserver(PeltedorInit(""), this, context)

    /**
     * The deep link that opened the last story, if a deep link did.
     */
    var deepLinkUri: Uri? = null

    /**
     * The open player, while it is open.
     */
    var playerFragment: PeltedorDialogFragment? = null

    /**
     * A request to open a story that came before the groups were there.
     */
    internal var pendingPlay: PendingPlay? = null

    /**
     * Remembers the arguments of an openStory call made before any groups were loaded.
     */
    internal class PendingPlay(val storyGroupId: String, val storyId: String?, val playMode: PlayMode)

    /**
     * Tracker events are forwarded through StoryEventForwarder, which receives this view.
     */
    private val peltedorTracker by lazy {
        PeltedorTracker(context).also { it.onEvent = StoryEventForwarder(this) }
    }
    private val dataManager by lazy { DataManagerFactory(context, this).invoke() as ReelsDataManager }
    private val localeResources by lazy { AnalyticsClientFactory(context).invoke() as LocaleResources }
    private val visibilityCheck by lazy { ViewVisibilityCheck(0, this, context) }
    private val pollingHost by lazy { BarPollingHostFactory(context, this).invoke() as BarPollingHost }
    /**
     * Main-thread handler, so updates to the list and player happen on the UI thread whatever
     * thread delivers the data.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val adLoader by lazy { PeltedorAdLoader(AdViewRequestHandler(this), AdGroupInsertHandler(this)) }

    /**
     * Built during init because init adds it; a cover tap opens that group in the default mode
     * with no open event tracked.
     */
    private val listView: PeltedorListRecyclerView by lazy {
        PeltedorListRecyclerView(context, peltedorTracker).also {
            it.onPeltedorGroupSelected = { groupItem, index -> openGroup(groupItem, index, PlayMode.Default, null) }
        }
    }

    /**
     * Stays empty until the first load; openStory uses that emptiness to tell "not loaded yet"
     * from "group not found".
     */
    private var groupItems: List<PeltedorGroupItem> = emptyList()

    /**
     * The one group the open player shows in a single-group play mode; null when it shows all.
     */
    private var shownGroupId: String? = null

    init {
        ScreenUtils.initScreenRect(context)
        // The list fills the width and wraps its height.
        addView(listView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * The groups of the token changed: the bar shows them and the host is told.
     */
    internal fun onGroupsLoaded(items: List<PeltedorGroupItem>, requestType: UpdateType, source: ResponseSource, processingTime: Long) {
        PeltedorLog.debug("Groups loaded for $requestType from ${source.label} in $processingTime ms")
        // The state changes run later on the main thread, not before this method returns.
        handler.post {
            groupItems = items
            val style = dataManager.groupInfo.value?.style
            // The list is reconfigured only when the config object is a different instance or the
            // style differs.
            if (listView.config !== peltedorInit.config || listView.style != style) listView.configure(peltedorInit.config, style)
            listView.setGroupItems(items)
            // With shownGroupId "g2" and items g1, g2, g3, the open player receives only [g2];
            // with null it receives all three.
            playerFragment?.groupItems = (shownGroupId?.let { id -> items.filter { it.groupId == id } } ?: items).toMutableList()
            LoadedCallbackTask(ArrayList(items.map { it.toStoryGroup() }), source, this).run()
            if (isOnScreen()) peltedorTracker.trackOnScreen()
        }
    }

    /**
     * Opens the group [storyGroupId] (at [storyId] if given); waits for the groups if they are
     * not loaded yet.
     */
    fun openStory(storyGroupId: String, storyId: String?, playMode: PlayMode) {
        // For example, with groups g1 and g2 and a request for g3, the index is -1 and the request
        // fails; with no groups loaded, it is kept as pendingPlay.
        val index = groupItems.indexOfFirst { it.groupId == storyGroupId }
        if (index < 0) {
            if (groupItems.isEmpty()) {
                pendingPlay = PendingPlay(storyGroupId, storyId, playMode)
            } else {
                pendingPlay = null
                peltedorListener?.peltedorStoryShowFailed(this, "Story group $storyGroupId not found")
            }
            return
        }
        pendingPlay = null
        val group = groupItems[index]
        // A storyId absent from the group leaves the group's startIndex unchanged.
        storyId?.let { id -> group.stories.indexOfFirst { it.id == id }.takeIf { it >= 0 }?.let { group.startIndex = it } }
        // A set deepLinkUri marks the open as coming from a deep link; otherwise it counts as a
        // programmatic open.
        openGroup(group, index, playMode, if (deepLinkUri != null) AnalyticsEvent.DeepLinkOpened else AnalyticsEvent.ProgrammaticallyOpened)
    }

    private fun openGroup(group: PeltedorGroupItem, index: Int, playMode: PlayMode, openEvent: AnalyticsEvent?) {
        // Only one player at a time; a second open while one is showing is dropped silently.
        if (playerFragment != null) return
        // A host fragment may hand its views a wrapped context (Hilt's); the activity is beneath it.
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? FragmentActivity }
        if (activity == null) {
            peltedorListener?.peltedorStoryShowFailed(this, "Stories need a FragmentActivity to be shown")
            return
        }
        // The single-group modes give the player just the chosen group, so startIndex below
        // becomes 0; other modes give every group, and startIndex is the group's position.
        val shownGroups = when (playMode) {
            PlayMode.StoryGroup, PlayMode.Story, PlayMode.FeedGroup -> listOf(group)
            else -> groupItems
        }
        // coerceAtLeast turns -1 into 0 when the group is not in the list.
        val startIndex = shownGroups.indexOf(group).coerceAtLeast(0)
        // The identity check records a single-group session so that later loads filter the
        // player's groups to this id.
        shownGroupId = if (shownGroups === groupItems) null else group.groupId
        // Only openStory passes an event; cover taps pass null and track nothing here.
        openEvent?.let { peltedorTracker.track(it, group, group.storyItem) }
        val fragment = PeltedorDialogFragment.newInstance(peltedorTracker, peltedorInit.config, localeResources)
        fragment.onFragmentStart = StoryShownLambda(this, shownGroups, playMode, startIndex, fragment)
        fragment.setOnDismissListener(StoryDismissListener(this))
        fragment.onStoriesSeen = { seen -> dataManager.markSeen(seen) }
        fragment.onActionClicked = { story -> peltedorListener?.peltedorActionClicked(this, story) }
        fragment.onUserInteracted = { g, st, c -> peltedorListener?.peltedorUserInteracted(this, g, st, c) }
        fragment.onInteractiveAnswered = { type, key, answer -> dataManager.saveInteractiveResult(type, key, answer) }
        // The ad loader is prepared with the same groups and start position the player gets, and
        // it loads ads for each group the user selects.
        adLoader.setup(dataManager.groupInfo.value?.adConfig, shownGroups, startIndex)
        fragment.onGroupSelected = { selected -> adLoader.loadAdsForItem(selected) }
        // Set before show, so a quick second tap is stopped by the check at the top of the method.
        playerFragment = fragment
        fragment.show(activity.supportFragmentManager, "peltedor")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pollingHost.pollTask = pollingHost.barPollTask
        // Polling starts when the view is attached and is removed on detach, so a detached bar
        // does not keep polling.
        pollingHost.handler.post(pollingHost.barPollTask)
    }

    override fun onDetachedFromWindow() {
        // Clearing the task and removing the posted callback stop polling before the view is
        // detached.
        pollingHost.pollTask = null
        pollingHost.handler.removeCallbacks(pollingHost.barPollTask)
        super.onDetachedFromWindow()
    }

    /**
     * The player closed.
     */
    fun onPlayerDismissed() {
        // Resets everything openGroup set, so the next openGroup call is allowed and later loads
        // are no longer filtered to one group.
        playerFragment = null
        shownGroupId = null
        adLoader.destroyAds()
        deepLinkUri = null
        peltedorListener?.peltedorStoryDismissed(this)
    }

    /**
     * Closes the player if it is open.
     */
    fun dismissAllStories() {
        // Allows the dismissal even after the activity has saved its state.
        playerFragment?.dismissAllowingStateLoss()
    }

    fun trackOnScreen(force: Boolean) {
        // force skips the visibility check.
        if (force || isOnScreen()) peltedorTracker.trackOnScreen()
    }

    /**
     * The check's result is cast from Any, so it must return a Boolean.
     */
    private fun isOnScreen(): Boolean = visibilityCheck.invoke() as Boolean

    /**
     * Asks for fresh data of the given kind.
     */
    fun refresh() = requestUpdate(this, UpdateType.PeltedorData, null, 6)

    companion object {
        @JvmStatic
        internal fun requestUpdate(view: PeltedorView, type: UpdateType, unused: Any?, flags: Int) {
            view.dataManager.update(type)
        }

        @JvmStatic
        internal fun getLocaleResources(view: PeltedorView): LocaleResources = view.localeResources

        @JvmStatic
        internal fun getDataManager(view: PeltedorView): ReelsDataManager = view.dataManager

        @JvmStatic
        internal fun getListView(view: PeltedorView): PeltedorListRecyclerView = view.listView

        @JvmStatic
        internal fun getPeltedorTracker(view: PeltedorView): PeltedorTracker = view.peltedorTracker

        // Never actually returns null, since accessing the lazy list creates it.
        @JvmStatic
        internal fun getListViewOrNull(view: PeltedorView): PeltedorListRecyclerView? = view.listView

        @JvmStatic
        internal fun onGroupsLoaded(view: PeltedorView, items: List<PeltedorGroupItem>, requestType: UpdateType, source: ResponseSource, processingTime: Long) =
            view.onGroupsLoaded(items, requestType, source, processingTime)
    }
}
