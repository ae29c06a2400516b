/*
 * Shows one image string as a rounded, bordered card of fixed height whose image width follows the
 * bitmap's aspect ratio. setupView first preloads the bitmap with a GlideResizeListener, and that
 * listener's callback then sizes the image view and a stroked border overlay and starts a second
 * load into the image view. clear2 cancels both requests and removes the added views, so it must
 * run before a card is set up again.
 */
package peltedor.ui.list

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.util.DrawableUtils
import app.util.ScreenUtils
import com.fentavio.peltedor.util.ui.STRCardView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target

internal class StoryCardView(context: Context) : FrameLayout(context) {
    private val cardViewLazy = lazy { STRCardView(context, null).apply { cardElevation = 0f } }
    private val cardView: STRCardView by cardViewLazy
    private val imageViewLazy = lazy { ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY } }
    private val imageView: ImageView by imageViewLazy
    private val imageBorderLazy = lazy { View(context) }
    private val imageBorder: View by imageBorderLazy
    /**
     * Holds the target of the latest preload so that clear2 can cancel it.
     */
    internal var glideTarget: Target<*>? = null

    fun clear2() {
        Glide.with(context.applicationContext).clear(imageView)
        Glide.with(context.applicationContext).clear(glideTarget)
        cardView.removeAllViews()
        removeAllViews()
    }

    fun setupView(resource: String) {
        // The card size is 43.5% of screen width, so (1080 * 0.435).toInt() gives 469. The corner
        // radius is then 30 and the stroke width 4.
        val width: Int = (ScreenUtils.getScreenRect().width() * 0.435).toInt()

        val cardWidth = width
        val cardRadius = (cardWidth * 0.065f).toInt()

        with(cardView) {
            radius = cardRadius * 1.10f
        }

        imageBorder.background =
            DrawableUtils.createRoundedDrawableWithDefaults(
                view = this,
                color = Color.TRANSPARENT,
                cornerRadius = cardRadius.toFloat(),
                strokeColor = Color.parseColor("#EEEEEE"),
                strokeSize = (cardWidth * 0.01f).toInt()
            )

        // The two-int constructor takes width and then height, so the card wraps its content
        // horizontally and is width pixels high.
        addView(cardView,
            FrameLayout.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java)
                .newInstance(ViewGroup.LayoutParams.WRAP_CONTENT, width)
                .apply { gravity = Gravity.CENTER })

        // Sizes the image to the bitmap's aspect ratio, then loads it into the card
        val listener = listener@{ ratio: Float? ->
            cardView.removeAllViews()
            // This is width divided by the bitmap's height-to-width ratio. A bitmap 300 wide and
            // 400 high with width 469 gives 469 / 1.333 = 351, and a null ratio gives a square.
            val cardHeight = if (ratio != null) { (width / ratio).toInt() } else { width }
            // The constructor takes width first, so cardHeight sets the image's width and width
            // sets its height. The border overlay gets the same size.
            cardView.addView(
                imageView,
                FrameLayout.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java)
                    .newInstance(cardHeight, width)
            )
            cardView.addView(
                imageBorder,
                FrameLayout.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java)
                    .newInstance(cardHeight, width)
            )
            loadImage(resource)
        }

        glideTarget = Glide.with(context.applicationContext)
            .asBitmap()
            .load(resource)
            .listener(GlideResizeListener(listener))
            .preload()
    }

    private fun loadImage(resource: String) {
        Glide.with(context.applicationContext)
            .load(resource)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

}
