/*
 * Hosts the story group list in a frame layout and passes window events to a polling helper and an
 * ad loader. Most collaborators are lazy and are built on first use. The group list is built
 * through peltedorGroupRecyclerView from peltedorZentaBexInit, which must be set before anything
 * touches the list. Setting the group items, the cart or the selected index pushes the value into
 * that list, and a selection also posts a delayed restart. Detaching stops polling, posts a
 * DispatchRunnable for a list that already exists, and destroys ads.
 */
package app.zentabex

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ad.PeltedorAdLoader
import app.locale.LocaleResources
import app.pinicon.PeltedorGroupItem
import app.prefs.FeedBinding
import app.reels.DispatchRunnable
import app.reels2.ReelsLoadingView
import app.storage.status.GenericStatusPreferences
import app.storage.status.LoadCompletedPreferences
import app.storage.status.OnScreenEventPreferences
import app.storage.status.SeenStatePreferences
import app.peltedor.bar.BarPollingHost
import app.peltedor.bar.PeltedorTracker
import app.peltedor.data.ReelsDataManager
import com.fentavio.peltedor.ad.PeltedorAdViewProvider
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.zentabex.PeltedorZentaBexInit
import com.fentavio.peltedor.zentabex.group.a_2
import com.fentavio.peltedor.zentabex.listener.PeltedorZentaBexPresenterListener
import com.fentavio.peltedor.zentabex.listener.PeltedorZentaBexPresenterProductListener
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

/**
 * Frame layout that hosts the vertical feed's story group list.
 */
class ZentaBexLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Backing field for peltedorGroupRecyclerView. It stays null until first access, so reading
     * selectedPeltedorGroupIndex before then returns null without creating the list.
     */
    private var groupRecyclerView: a_2? = null
    /**
     * Must be assigned before it is read. An earlier read throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FeedBinding
    /**
     * ActionRunnable reads this flag. While it is true, the delayed restart after a selection
     * change is skipped.
     */
    internal var paused: Boolean = false

    var peltedorZentaBexListener: PeltedorZentaBexPresenterListener? = null
    var peltedorZentaBexProductListener: PeltedorZentaBexPresenterProductListener? = null

    var activity: WeakReference<Activity>? = null
    var peltedorZentaBexAdViewProvider: PeltedorAdViewProvider? = null

    private val adViewManager: PeltedorAdLoader by lazy {
        PeltedorAdLoader(this)
    }

    private val localizationManager: LocaleResources by lazy {
        LocaleResources()
    }

    private val reelsDataManager: ReelsDataManager by lazy {
        ReelsDataManager()
    }

    /**
     * Both the data manager and the listener are the same reelsDataManager, so building the
     * tracker also builds that manager.
     */
    private val reelsTracker: PeltedorTracker by lazy {
        PeltedorTracker(
            peltedorGestureView = null,
            dataManager = reelsDataManager,
            listener = reelsDataManager
        )
    }

    /**
     * The initial empty list does not fire this callback. Each later assignment copies the items
     * into a mutable list and goes through peltedorGroupRecyclerView, so it builds the list if it
     * is absent and then needs peltedorZentaBexInit.
     */
    private var peltedorGroupItems: List<PeltedorGroupItem> by Delegates.observable(ArrayList()) { _, _, newValue ->
        peltedorGroupRecyclerView.peltedorGroupItems = newValue.toMutableList()
    }

    /**
     * Like peltedorGroupItems, each new cart, null included, reaches the list, and this builds the
     * list on first use.
     */
    private var cart: STRCart? by Delegates.observable(null) { _, _, newValue ->
        peltedorGroupRecyclerView.cart = newValue
    }

    internal var selectedPeltedorGroupIndex: Int?
        get() = groupRecyclerView?.selectedPeltedorGroupIndex
        set(value) {
            // Reading the property once builds the list if needed, and that one instance gets the
            // index and goes to the runnable. For example, setting 2 updates the list now, and 150
            // ms later ActionRunnable calls u0 and starts t0 for whatever index the list then
            // holds.
            val peltedorGroupRecyclerView = peltedorGroupRecyclerView
            peltedorGroupRecyclerView.selectedPeltedorGroupIndex = value
            // Give the list time to settle before restarting the selected group
            Handler(Looper.getMainLooper()).postDelayed(
                ActionRunnable(
                    operation = 0,
                    delegate = peltedorGroupRecyclerView,
                    payload = this
                ), 150
            )
        }

    /**
     * Delegates.notNull throws IllegalStateException on a read before the first set, and the first
     * build of the group list reads config from it.
     */
    var peltedorZentaBexInit: PeltedorZentaBexInit by Delegates.notNull()

    private val reelsTutorialView: ReelsLoadingView by lazy {
        ReelsLoadingView(context = context)
    }

    private val onScreenEventSharedPreferences: OnScreenEventPreferences by lazy {
        OnScreenEventPreferences(context = context)
    }

    private val tutorialEventSharedPreferences: GenericStatusPreferences by lazy {
        GenericStatusPreferences(context = context, statusKey = "stryly-tutorial-event")
    }

    private val seenStateSharedPreferencesManager: SeenStatePreferences by lazy {
        SeenStatePreferences(context = context)
    }

    private val loadCompletedEventSharedPreferences: LoadCompletedPreferences by lazy {
        LoadCompletedPreferences(context = context)
    }

    /**
     * Polling starts in onAttachedToWindow, stops in onDetachedFromWindow, and is told each window
     * focus change.
     */
    private val visibilityChecker: BarPollingHost by lazy {
        BarPollingHost(this)
    }

    /**
     * Created on first access from peltedorZentaBexInit.config, then cached, so every later
     * caller gets the same instance.
     */
    private val peltedorGroupRecyclerView: a_2
        get() {
            // Copied into a local so the null check smart-casts and the new instance can be both
            // stored and returned.
            var groupRecyclerView: a_2? = this.groupRecyclerView
            if (groupRecyclerView == null) {
                groupRecyclerView = a_2(
                    context,
                    peltedorZentaBexInit.config,
                    localizationManager
                )
                this.groupRecyclerView = groupRecyclerView
            }
            return groupRecyclerView
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attach and detach pair the start and stop of polling, so re-attaching starts it again.
        visibilityChecker.startPolling()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        visibilityChecker.stopPolling()
        // Only a list that was already made is used here, so detaching never creates it or reads
        // peltedorZentaBexInit.
        groupRecyclerView?.let { Handler(Looper.getMainLooper()).post(DispatchRunnable(it, 0)) }
        // The loader is lazy, so if it was never used, this call first builds it and then destroys
        // its ads.
        adViewManager.destroyAds()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Focus changes are forwarded after the framework handles them, so the poller sees every
        // gain and loss of window focus.
        visibilityChecker.switchWindowFocus(hasWindowFocus)
    }
}
