/*
 * Hosts a story's layer views and decides when the story counts as loaded. startStory creates the
 * layer store and, before the first draw, requests products and hands the item to LayerTimeline.
 * Layers are registered through addLayer, and each one reports in through updateLoadProgress,
 * which counts down pendingLayers and pendingMedia. When the layer count reaches zero, every layer
 * is posted into the view. When the media count also reaches zero, the state becomes Loaded, the
 * layers start and onAllLayersAdded receives the longest reported duration. reset returns all of
 * this to Initiated and releases the layers.
 */
package peltedor.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.children
import androidx.core.view.iterator
import app.locale.LocaleResources
import app.pinicon.StoryItem
import app.pinicon.PeltedorGroupItem
import app.pinicon.PeltedorLayerItem
import app.pinicon.SwipeActionContent
import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import app.component.ComponentData
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

class StoryLayerContainerView(
    context: Context,
    internal val config: PeltedorConfig,
    private val localizationManager: LocaleResources
) : FrameLayout(context) {

    /**
     * Null before startStory and after reset, so every use goes through ?. and does nothing in
     * those states.
     */
    private var layerStore: StoryEventListener? = null
    internal var onUserReaction: ((AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, ((Nothing) -> Any?)?) -> Unit)? = null
    internal var onUserActionClicked: ((PeltedorLayerItem, String?, List<STRProductItem>?) -> Unit)? = null
    internal var onUserInteractionStarted: (() -> Unit)? = null
    internal var onUserInteractionEnded: (() -> Unit)? = null
    internal var onAllLayersAdded: ((Int?) -> Unit)? = null
    internal var onAllLayersLoaded: (() -> Unit)? = null
    internal var onLayerLoadFail: (() -> Unit)? = null
    internal var onBufferStart: (() -> Unit)? = null
    internal var onBufferEnd: (() -> Unit)? = null
    internal var onCompleted: (() -> Unit)? = null
    internal var onSessionTimeUpdated: ((Long?) -> Unit)? = null
    internal var onNextClick: ((Boolean?) -> Unit)? = null
    internal var onLayerLoadBegin: (() -> Unit)? = null
    internal var onProductsRequested: ((PeltedorGroupItem?, StoryItem) -> Unit)? = null
    internal var onMetadataPartsReady: ((List<Pair<Int, Float>>) -> Unit)? = null
    internal var onWishlistUpdate: ((PeltedorEvent, STRProductItem, (STRProductItem) -> Unit, (STRWishlistEventResult) -> Unit) -> Unit)? = null

    /**
     * In this class it moves from Initiated to Buffering in startStory, from Buffering to Loaded
     * in updateLoadProgress, and back to Initiated in reset.
     */
    internal var currentState: LayerLoadState = LayerLoadState.Initiated

    // Layers and media still loading; the story counts as loaded once both reach zero.
    internal var pendingLayers = AtomicInteger(DEFAULT_VALUE)
    internal var pendingMedia = AtomicInteger(DEFAULT_VALUE)

    /**
     * True until the story reaches Loaded. While it is true, reports are batched and postLayer
     * does not call startLayer.
     */
    internal var loading = true
    /**
     * Starts at 7000 and is restored to that by reset. On load it is replaced by maxLayerDuration,
     * which is null if no layer reported a duration.
     */
    internal var storyDuration: Int? = 7000

    private var allLayersLoaded = false
    private var maxLayerDuration: Int? = null

    internal lateinit var peltedorItem: StoryItem
    internal var peltedorGroupItem: PeltedorGroupItem? = null
    internal val groupItem: PeltedorGroupItem? get() = peltedorGroupItem
    internal val locale: LocaleResources get() = localizationManager
    internal val storyEventListener: StoryEventListener? get() = layerStore

    /**
     * Created on first use. Parts are forwarded through the onMetadataPartsReady value current
     * when they arrive, so that hook can be set after creation.
     */
    private val layerMetadataManager by lazy {
        LayerTimeline(context).also {
            it.onMetadataUpdated = LayerBinder(this)
            it.onMetadataPartsReady = { parts -> onMetadataPartsReady?.invoke(parts) }
        }
    }

    /**
     * Draws the view into a bitmap of its current size, then lets BitmapLayerDrawer use the same
     * canvas on the layer list while that list's lock is held. Before layout, width and height are
     * 0 and Bitmap.createBitmap throws.
     */
    fun captureBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        draw(canvas)

        layerStore?.useLayers(BitmapLayerDrawer(canvas))

        return bitmap
    }

    /**
     * Runs while holding the map's lock, and does nothing before startStory.
     */
    fun pauseLayers() {
        layerStore?.useLayerMap { map ->
            map.values.forEach { layer -> layer.pause() }
        }
    }

    fun resumeLayers() {
        layerStore?.useLayerMap { map ->
            map.values.forEach { layer -> layer.resume() }
        }
    }

    /**
     * Takes the view of [item] off the story.
     */
    internal fun removeLayer(item: PeltedorLayerItem) {
        // The layer is first taken out of the map and the list under their locks, so later batch
        // passes no longer see it. It is then detached and released on the main thread. An unknown
        // id does nothing.
        var removed: BaseLayerView? = null
        layerStore?.useLayerMap { map -> removed = map.remove(item.id) }
        removed?.let { layer ->
            layerStore?.useLayers { it.remove(layer) }
            Handler(Looper.getMainLooper()).post {
                removeView(layer)
                layer.release()
            }
        }
    }

    /**
     * Only the first call after construction or reset starts loading. Later calls replay the
     * outcome: Loaded sends onAllLayersAdded again, LoadFailed sends onLayerLoadFail again, and
     * Buffering is ignored.
     */
    internal fun startStory(peltedorItem: StoryItem) {
        when (currentState) {
            LayerLoadState.Initiated -> {
                this.peltedorItem = peltedorItem
                layerStore = StoryEventListener()

                currentState = LayerLoadState.Buffering
                onLayerLoadBegin?.invoke()

                // Waits for the first pre-draw, so the view is measured before products are
                // requested and the timeline begins loading.
                OneShotPreDrawListener.add(this) {
                    onProductsRequested?.invoke(peltedorGroupItem, peltedorItem)
                    layerMetadataManager.loadPeltedorItem(peltedorItem)
                }
            }

            LayerLoadState.Loaded -> {
                onAllLayersAdded?.invoke(storyDuration)
            }

            LayerLoadState.LoadFailed -> {
                onLayerLoadFail?.invoke()
            }

            LayerLoadState.Buffering -> {}
        }
    }

    internal fun addLayer(layerItem: PeltedorLayerItem, layer: BaseLayerView) {
        // The same view goes into both the id map and the ordered list. A repeated id replaces the
        // map entry but is appended to the list again.
        layerStore?.useLayerMap { layerMap -> layerMap[layerItem.id] = layer }
        layerStore?.useLayers { layers -> layers.add(layer) }
    }

    fun updateSessionTime(sessionTimeMs: Long?, startOffset: Long?) {
        // Forwarded only when both values are known.
        if (sessionTimeMs != null && startOffset != null) layerMetadataManager.updatePartsMetadata(sessionTimeMs, startOffset)
    }

    /**
     * Shows the video layer [handle] once its first frame is there.
     */
    internal fun updateLayerVisibility(handle: LayerHandle) {
        (handle as? android.view.View)?.visibility = VISIBLE
    }

    internal fun postLayer(layer: BaseLayerView) {
        // Stacks the layer by the index the timeline reports for its item id.
        layer.z = layerMetadataManager.findItemIndex(layer.peltedorLayerItem.id)
        // Posted so the work runs on the main thread whichever thread calls this: the layer is added,
        // placed in the 9:16 frame of this view and, once the story is loaded, started.
        Handler(Looper.getMainLooper()).post {
            // The parent check stops a layer that is posted more than once from being added twice.
            if (layer.parent == null) addView(layer)
            layer.setSafeFrame(SafeFrame.fit(width, height))
            if (!loading) layer.startLayer()
        }
    }

    internal fun getCurrentSwipeActionLayerItem(): PeltedorLayerItem? {
        // Returns the first active timeline item with swipe-action content, or null.
        return layerMetadataManager.activeItems.firstOrNull { it.content is SwipeActionContent }
    }

    /**
     * Only TextLayerView children are drawn, each translated to its own x and y on a transparent
     * bitmap, so the result holds the text layers without the other children.
     */
    fun getTransparentLayersBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)

        children.filter { it is TextLayerView }.forEach { view ->
            canvas.save()
            canvas.translate(view.x, view.y)
            view.draw(canvas)
            canvas.restore()
        }

        return bitmap
    }

    /**
     * Returns the video file of the first child that is a LayerHandle, or null when no child is.
     */
    fun getVideoFile(): File? = iterator().asSequence().firstOrNull { it is LayerHandle }
        ?.let { (it as LayerHandle).getVideoFile() }


    /**
     * isMedia true counts down media only, false counts down layers only, and null counts down
     * both. A layerDuration is only taken into account while the story is loading.
     */
    internal fun updateLoadProgress(
        layer: BaseLayerView,
        layerDuration: Int? = null,
        isMedia: Boolean? = null
    ) {
        if (loading && layerDuration != null) {
            // Reports of 5000, then 8000, then 3000 leave maxLayerDuration at 8000.
            if (maxLayerDuration == null) {
                maxLayerDuration = layerDuration
            } else {
                maxLayerDuration = max(layerDuration, maxLayerDuration!!)
            }
        }

        when {
            isMedia == true -> pendingMedia.decrementAndGet()
            isMedia == false -> pendingLayers.decrementAndGet()
            isMedia == null -> {
                pendingMedia.decrementAndGet()
                pendingLayers.decrementAndGet()
            }
        }

        // After load, a layer that reports late is placed and started at once instead of waiting
        // for the batch.
        if (!loading) {
            postLayer(layer)
            return
        }

        // Reports may arrive from several threads. Locking this view keeps each check and its flag
        // or state change together.
        synchronized(this) {
            // allLayersLoaded makes the onAllLayersLoaded call and the batch post run once per
            // load.
            if (pendingLayers.get() == DEFAULT_VALUE && !allLayersLoaded) {
                onAllLayersLoaded?.invoke()

                layerStore?.useLayers { layers -> layers.forEach { postLayer(it) } }

                allLayersLoaded = true
            }

            // Media must also reach zero, and the Buffering check stops a second transition to
            // Loaded. If media finishes before the layers, this waits until the layer branch above
            // has set allLayersLoaded.
            if (pendingMedia.get() == DEFAULT_VALUE && allLayersLoaded &&
                currentState == LayerLoadState.Buffering) {

                currentState = LayerLoadState.Loaded
                storyDuration = maxLayerDuration
                // Main-looper posts run in order, so this start pass runs after the postLayer
                // runnables queued before it have added the views.
                Handler(Looper.getMainLooper()).post {
                    layerStore?.useLayers { layers -> layers.forEach { it.startLayer() } }
                }
                onAllLayersAdded?.invoke(storyDuration)

                loading = false
            }
        }
    }

    /**
     * Layers are released before the store is dropped, and the timeline's items are cleared so the
     * next startStory begins from nothing.
     */
    internal fun reset() {
        currentState = LayerLoadState.Initiated
        storyDuration = 7000
        loading = true
        allLayersLoaded = false
        maxLayerDuration = null

        layerStore?.useLayers { layers ->
            layers.forEach { it.release() }
        }
        layerStore = null

        layerMetadataManager.items = null
        layerMetadataManager.activeItems.clear()

        removeAllViews()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // A boolean resource decides whether detaching resets the story.
        if (resources.getBoolean(R.bool.peltedor_story_reset_on_detach)) {
            reset()
        }
    }

    enum class LayerLoadState {
        Initiated,
        Buffering,
        Loaded,
        LoadFailed
    }

    // Each collection is accessed only while holding its own lock.
    internal inner class StoryEventListener {
        /**
         * Ordered list used for batch posting, starting, releasing and drawing.
         */
        var withLayers: ArrayList<BaseLayerView> = ArrayList()
        /**
         * Map keyed by layer item id, used for lookup, removal, pause and resume.
         */
        var withLayerMap: LinkedHashMap<String, BaseLayerView> = LinkedHashMap()

        fun useLayers(block: (MutableList<BaseLayerView>) -> Unit) {
            synchronized(withLayers) { block(withLayers) }
        }

        fun useLayerMap(block: (MutableMap<String, BaseLayerView>) -> Unit) {
            synchronized(withLayerMap) { block(withLayerMap) }
        }

        /**
         * Runs the event at once on the caller's thread.
         */
        fun onLayerEvent(event: Runnable) {
            event.run()
        }
    }

    companion object {
        /**
         * Zero, the value the pending counts are compared against to detect a finished load.
         */
        internal const val DEFAULT_VALUE = 0
    }
}
