/*
 * Hosts the layer views of one story item and tracks their loading. loadStoryItem moves the state
 * from Initiated to Buffering and, just before the next draw, requests products and passes the
 * item to the metadata manager. Layers then report through onLayerLoaded, which counts down the
 * primary and secondary counters. When the primary count reaches zero, every registered layer
 * starts. Once the secondary count is also zero, the state becomes Loaded, loadingPhase ends, and
 * each layer loaded after that is attached through a DeferredLayerTask on the main thread.
 */
package app.layers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import app.component.ComponentData
import app.locale.LocaleResources
import app.pinicon.PeltedorGroupItem
import app.pinicon.StoryItem
import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryType
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig
import peltedor.ui.BaseLayerView
import peltedor.ui.LayerHandle
import peltedor.ui.LayerView
import java.util.concurrent.atomic.AtomicInteger

class ReelsLayerContainerView(
    context: Context,
    internal val config: PeltedorZentaBexConfig,
    internal val localizationManager: LocaleResources,
) : FrameLayout(context) {

    /**
     * Goes from Initiated to Buffering in loadStoryItem and from Buffering to Loaded in
     * onLayerLoaded. LoadFailedHandler sets it to LoadFailed, and reset returns it to Initiated.
     */
    internal var currentState = LoadState.Initiated

    internal var onUserInteractionStarted: (() -> Unit)? = null
    internal var onUserInteractionEnded: (() -> Unit)? = null
    /**
     * Besides receiving the duration, a non-null value lets DeferredLayerTask start each layer it
     * attaches after loading.
     */
    internal var onAllLayersAdded: ((Int?) -> Unit)? = null
    internal var onAllLayersLoaded: (() -> Unit)? = null
    internal var onLayerLoadFail: (() -> Unit)? = null
    internal var onBufferStart: (() -> Unit)? = null
    internal var onBufferEnd: (() -> Unit)? = null
    internal var onCompleted: (() -> Unit)? = null
    internal var onSessionTimeUpdated: ((Long) -> Unit)? = null
    internal var onNextClick: ((Boolean) -> Unit)? = null
    internal var onLayerLoadBegin: (() -> Unit)? = null
    internal var onProductsRequested: ((PeltedorGroupItem?, StoryItem) -> Unit)? = null
    internal var onMetadataPartsReady: ((List<Pair<Int, Float>>) -> Unit)? = null
    internal var onWishlistUpdate: ((PeltedorEvent, STRProductItem?, ((STRProductItem) -> Unit)?, ((STRWishlistEventResult) -> Unit)?) -> Unit)? = null
    internal var onUserReaction: ((AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, ((Boolean) -> Any?)?) -> Unit)? = null
    internal var onUserActionClicked: ((PeltedorLayerItem, String?, List<STRProductItem>?) -> Unit)? = null
    internal var onUserTapPoint: (() -> Unit)? = null

    internal var peltedorGroupItem: PeltedorGroupItem? = null
    /**
     * reset restores 7000. When loading ends it is replaced by the longest reported layer
     * duration, or by null for image stories.
     */
    internal var storyDuration: Int? = 7000
    private var maxLayerTime: Int? = null

    private var allLayersLoaded = false
    private var firstLoadPending = true
    /**
     * Stays true until the Loaded transition. While it is true, loaded layers are only counted,
     * not attached, and DeferredLayerTask does not start them.
     */
    internal var loadingPhase = true

    /**
     * Built on first use, so reset or resetPlayback creates it if nothing has used it yet.
     */
    private val layerMetadataManager by lazy { LayerUpdaterFactory(this).invoke() }

    // Layers still loading; a layer counts as primary, secondary or both
    private var primaryLayers = AtomicInteger(0)
    private var secondaryLayers = AtomicInteger(0)
    /**
     * Delegates to the field itself, so assigning these replaces the AtomicInteger that
     * onLayerLoaded counts down.
     */
    internal var pendingPrimaryLoads by this::primaryLayers
    internal var pendingSecondaryLoads by this::secondaryLayers

    internal lateinit var peltedorItem: StoryItem
    internal var layerCollections: LayerCollections? = null

    /**
     * Each collection is guarded by a lock on the collection itself, so access from other threads
     * must go through these helpers.
     */
    inner class LayerCollections {
        lateinit var layerList: ArrayList<BaseLayerView>
        lateinit var layerMap: LinkedHashMap<String, BaseLayerView>

        fun withLayerList(block: (MutableList<BaseLayerView>) -> Unit) {
            synchronized(layerList) { block(layerList) }
        }

        fun withLayerMap(block: (MutableMap<String, BaseLayerView>) -> Unit) {
            synchronized(layerMap) { block(layerMap) }
        }
    }

    enum class LoadState {
        Initiated, Buffering, Loaded, LoadFailed
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * [onLayerLoaded] with no duration, as the layer callbacks call it; [mask] marks the
         * arguments left at their defaults.
         */
        fun addLayerDefault(story: ReelsLayerContainerView, layer: BaseLayerView, completedPhase: Boolean? = null, mask: Int = 6) =
            story.onLayerLoaded(layer, null, completedPhase)
    }

    /**
     * The feed's names: whether its media plays, the controller its layers obey, and the calls
     * that load, complete and time the story.
     */
    internal var isPlaying = false
    /**
     * Copies the layer list under its lock so the controller iterates a snapshot, which is empty
     * when no item is loaded.
     */
    internal val mediaController = MediaController {
        val layers = mutableListOf<BaseLayerView>()
        layerCollections?.withLayerList { layers.addAll(it) }
        layers
    }

    fun load(item: StoryItem) = loadStoryItem(item)

    fun complete() {
        onCompleted?.invoke()
    }

    fun updateTime(currentTime: Long, duration: Long) {
        onSessionTimeUpdated?.invoke(currentTime)
    }

    /**
     * Bitmap.createBitmap throws on a zero width or height, so the view must already be laid out.
     * The layers then paint their media on top of the drawn view.
     */
    fun captureBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        draw(canvas)
        layerCollections?.withLayerList { layers ->
            layers.forEach { it.onMediaRender(canvas) }
        }
        return bitmap
    }

    fun resetPlayback() {
        // Rewinds the active items to index 0 before each layer in the map resets.
        layerMetadataManager.updateActiveItems(0)
        layerCollections?.withLayerMap { layers ->
            layers.values.forEach { it.resetLayer() }
        }
    }

    fun loadStoryItem(peltedorItem: StoryItem) {
        // A repeated call replays the settled outcome: Loaded sends storyDuration again,
        // LoadFailed sends the failure again, and Buffering does nothing.
        when (currentState) {
            LoadState.Initiated -> {
                this.peltedorItem = peltedorItem
                layerCollections = LayerCollections().apply {
                    layerList = ArrayList()
                    layerMap = LinkedHashMap()
                }
                currentState = LoadState.Buffering
                onLayerLoadBegin?.invoke()

                // Runs once before the next draw, so products are requested and metadata is loaded
                // only after the view has been measured.
                OneShotPreDrawListener.add(this) {
                    onProductsRequested?.invoke(peltedorGroupItem, peltedorItem)
                    layerMetadataManager.loadPeltedorItem(peltedorItem)
                }
            }
            LoadState.Loaded -> onAllLayersAdded?.invoke(storyDuration)
            LoadState.LoadFailed -> onLayerLoadFail?.invoke()
            else -> {}
        }
    }

    fun registerLayer(layer: PeltedorLayerItem, view: BaseLayerView) {
        // The map is keyed by layer id, so a duplicate id replaces the map entry while the list
        // keeps both views. Both calls do nothing before a load or after reset.
        layerCollections?.withLayerMap { it[layer.id] = view }
        layerCollections?.withLayerList { it.add(view) }
    }

    fun updateLayerTime(start: Long?, end: Long?) {
        if (start == null || end == null) return
        layerMetadataManager.updatePartsMetadata(start, end)
    }

    fun attachLayer(layerView: BaseLayerView) {
        // Views that already have a parent are skipped, so addView is never called twice for the
        // same view.
        if (layerView.parent != null) return
        // The z value follows the layer's index in the metadata items, so a higher index draws
        // above a lower one.
        layerView.z = layerMetadataManager.findItemIndex(layerView.peltedorLayerItem.id)
        // The post runs addView and the safe-frame sizing on the main thread, whatever thread
        // called this.
        Handler(Looper.getMainLooper()).post(DeferredLayerTask(0, this, layerView))
    }

    fun addLayerDefault(layerView: BaseLayerView, secondary: Boolean? = null) = onLayerLoaded(layerView, null, secondary)

    fun onLayerLoaded(layerView: BaseLayerView, duration: Int? = null, secondary: Boolean? = null) {
        // Keeps the longest duration reported during loading; for example, reports of 5000, null
        // and 9000 leave 9000.
        if (loadingPhase && duration != null) {
            maxLayerTime = maxLayerTime?.let { maxOf(duration, it) } ?: duration
        }

        // true counts down only the secondary counter, false only the primary, and null both. For
        // example, primary 2 and secondary 1, after a null report and then a false report, end at
        // 0 and 0.
        when (secondary) {
            true -> secondaryLayers.decrementAndGet()
            false -> primaryLayers.decrementAndGet()
            null -> {
                secondaryLayers.decrementAndGet()
                primaryLayers.decrementAndGet()
            }
        }

        if (!loadingPhase) {
            attachLayer(layerView)
        } else {
            // The counters are atomic but these zero checks and flag updates are not, so the lock
            // keeps the callbacks from firing twice when reports arrive at the same time.
            synchronized(this) {
                // The check is for exactly zero, so a counter driven below zero triggers neither
                // step.
                if (primaryLayers.get() == 0 && !allLayersLoaded) {
                    onAllLayersLoaded?.invoke()
                    layerCollections?.withLayerList {
                        it.forEach { layer -> layer.startLayer() }
                    }
                    allLayersLoaded = true
                }

                // This step requires allLayersLoaded, so if secondary layers finish first, they
                // wait until the primary count reaches zero. That same call then passes both
                // checks.
                if (secondaryLayers.get() == 0 && allLayersLoaded) {
                    if (peltedorItem.storyType == StoryType.Image) {
                        maxLayerTime = null
                    }
                    // The Buffering check makes the Loaded transition and onAllLayersAdded happen
                    // once per load.
                    if (currentState == LoadState.Buffering) {
                        currentState = LoadState.Loaded
                        storyDuration = maxLayerTime
                        onAllLayersAdded?.invoke(storyDuration)
                        loadingPhase = false
                    }
                }
            }
        }
    }

    fun reset() {
        currentState = LoadState.Initiated
        storyDuration = 7000
        loadingPhase = true
        allLayersLoaded = false
        maxLayerTime = null

        // Layers are released before the collections are dropped, so every layer registered since
        // the load is released.
        layerCollections?.withLayerList { layers ->
            layers.forEach { it.releaseLayer() }
        }
        layerCollections = null

        // Clearing the items and active items leaves the metadata manager empty for the next
        // loadStoryItem.
        with(layerMetadataManager) {
            items = null
            activeItems.clear()
        }

        removeAllViews()
    }

    override fun onDetachedFromWindow() {
        // Detaching always resets, so a reattached view starts again from Initiated and must be
        // loaded again.
        reset()
        super.onDetachedFromWindow()
    }

    internal fun setLayerVisibility(visible: Boolean) {
        // Layers whose peltedorLayer keeps its visibility, and LayerHandle views, are left alone.
        // Hidden layers use GONE, so they take up no space.
        layerCollections?.withLayerMap { layers ->
            layers.values
                .filter { layer ->
                    !((layer as? LayerView)?.peltedorLayer?.keepsVisibility ?: false) && layer !is LayerHandle
                }
                .forEach { layer ->
                    layer.visibility = if (visible) View.VISIBLE else View.GONE
                }
        }
    }
}
