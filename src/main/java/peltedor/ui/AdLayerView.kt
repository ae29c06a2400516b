/*
 * Hosts an ad view for one layer. bindLayer takes the ad view from the layer's AdLayerData, routes
 * its action clicks into user-action dispatch, then signals load and, after a delay, readiness.
 * applyLayout sizes and places this view inside the safe frame and attaches the ad view to fill
 * it. Lifecycle calls pass straight to the ad view until release drops it.
 */
package peltedor.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.dispatch.SizeCalculator
import app.pinicon.AdLayerData
import app.pinicon.PeltedorLayerItem
import app.widget.ViewAttacher.attach
import com.fentavio.peltedor.ad.PeltedorAdView
import com.fentavio.peltedor.data.managers.product.STRProductItem

internal class AdLayerView(context: Context) : BaseLayerView(context), UserActionListener {
    override lateinit var onUserActionClicked: (PeltedorLayerItem, String?, List<STRProductItem>?) -> Unit
    /**
     * Gets the ready value from bindLayer's delayed post; being lateinit, it must be assigned
     * before that post runs or the call throws.
     */
    internal lateinit var onAdReady: (Int) -> Unit
    lateinit var peltedorLayer: AdLayerData
    var adView: PeltedorAdView? = null

    override fun applyLayout(safeFrame: SafeFrame) {
        adView?.let { adView ->
            val width = safeFrame.width()
            val height = safeFrame.height()

            // Size comes from SizeCalculator against the safe frame, while position x and y are
            // percentages of the frame added to its origin, e.g. frame x 0, width 1000 and
            // position.x 25 give marginStart 250.
            layoutParams = FrameLayout.LayoutParams(
                SizeCalculator.calculate(peltedorLayerItem.width, 100f, width),
                SizeCalculator.calculate(peltedorLayerItem.height, 100f, height)
            ).apply {
                marginStart = (safeFrame.x() + peltedorLayerItem.position().x / 100f * width).toInt()
                topMargin = (safeFrame.y() + peltedorLayerItem.position().y / 100f * height).toInt()
            }
            // Zero specs are UNSPECIFIED, so this measures with no size limit.
            measure(0, 0)

            attach(this, adView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    fun bindLayer(layerItem: PeltedorLayerItem) {
        // Layers that are not AdLayerData return early, leaving peltedorLayer and adView unset.
        peltedorLayer = (layerItem.layer as? AdLayerData) ?: return
        peltedorLayerItem = layerItem
        adView = peltedorLayer.adView
        // An ad click reports a user action for this layer, with no url and no products.
        adView?.setOnActionClicked {
            onLayerAction(layerItem, null)
        }
        onLayerLoad.invoke()
        // Calls onAdReady(0) on the main thread after 200 ms.
        Handler(Looper.getMainLooper()).postDelayed({ onAdReady(0) }, 0x000000C8L)
    }

    override fun onLayerAction(layerItem: PeltedorLayerItem, url: String?) {
        dispatchUserAction(layerItem, url, null)
    }

    fun setLayers(layers: Map<String, View>) {
        adView?.setLayers(layers)
    }

    override fun resume() {
        adView?.resume()
    }

    override fun resumeStory() {
        adView?.resume()
    }

    override fun pause() {
        adView?.pause()
    }

    /**
     * adView is nulled only after its listener is removed and it is reset, so later applyLayout,
     * resume and pause calls do nothing.
     */
    override fun release() {
        super.release()
        removeAllViews()
        adView?.setOnActionClicked(null)
        adView?.reset()
        adView = null
    }
}
