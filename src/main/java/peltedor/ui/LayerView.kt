/*
 * Shows one image layer. bindLayer fills a centre-cropped image view from the layer's URL with
 * Glide and, when an action URL exists, makes the whole view clickable. Loading is reported in two
 * steps: onLayerLoad right after the view is built, then onImageReady or onLayerLoadFail from
 * Glide's listener. applyLayout later sizes the view and places it in the story's safe frame.
 */
package peltedor.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.component.ComponentData
import app.locale.LocaleResources
import app.peltedor.bar.AnalyticsEvent
import app.pinicon.PeltedorGroupItem
import app.pinicon.PeltedorLayerItem
import app.pinicon.StoryItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.managers.product.STRProductItem
import model.ImageLayerItem

/**
 * An image layer; a tap opens its action URL when it has one.
 */
@SuppressLint("ViewConstructor")
class LayerView(
    context: Context,
    private val config: STRConfig,
    private val groupItem: PeltedorGroupItem?,
    private val localeResources: LocaleResources,
) : BaseLayerView(context), UserActionListener {
    /**
     * Invoked from Glide's success callback once the drawable is available.
     */
    var onImageReady: (() -> Unit)? = null
    override var onUserActionClicked: (PeltedorLayerItem, String?, List<STRProductItem>?) -> Unit = { _, _, _ -> }
    var onUserReaction: ((AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, ((Any?) -> Unit)?) -> Unit)? = null
    var peltedorItem: StoryItem? = null

    private val imageView = AppCompatImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    fun bindLayer(layerItem: PeltedorLayerItem) {
        // Content that is not an image leaves the view unbound and reports nothing.
        val layer = layerItem.content as? ImageLayerItem ?: return
        peltedorLayerItem = layerItem
        rotation = layerItem.rotation
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (layer.actionUrl != null) {
            setOnClickListener {
                // The reaction is reported before the link is dispatched.
                onUserReaction?.invoke(AnalyticsEvent.ImageButtonActionClicked, layerItem, layerItem.toStoryComponent(), null, null)
                onLayerAction(layerItem, layer.actionUrl)
            }
        }
        onLayerLoad()
        // The application context ties the request to the app's lifecycle rather than to a screen.
        // Both listener methods return false, so Glide still puts the result into the image view
        // as usual.
        Glide.with(context.applicationContext).load(layer.url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                onLayerLoadFail()
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                onImageReady?.invoke()
                return false
            }
        }).into(imageView)
    }

    override fun onLayerAction(layerItem: PeltedorLayerItem, url: String?) {
        dispatchUserAction(layerItem, url, null)
    }

    override fun applyLayout(frame: SafeFrame) {
        // Both sides are percentages of the frame, so 50 by 25 on a 1080 by 1920 frame gives 540
        // by 480 px.
        val lp = LayoutParams((peltedorLayerItem.width / 100f * frame.width()).toInt(), (peltedorLayerItem.height / 100f * frame.height()).toInt())
        positionLayoutParams(lp, peltedorLayerItem.x, peltedorLayerItem.y, frame.x(), frame.y())
        layoutParams = lp
    }
}
