/*
 * Builds the success panel's content at construction: the layer's message, then a cart button and
 * a back button, each coloured from the layer's settings. Both buttons close the panel, but by
 * different routes, so only the back button runs the sheet's dismissal callback.
 */
package app.buynow

import android.content.Context
import android.widget.Button
import android.widget.TextView
import app.cartsheet.ReelsSheet
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig
import layer.PeltedorProductLayerItem

/**
 * Shown after a product went into the host's cart: go to the cart or back to the stories.
 */
class BuyNowSuccessView(
    context: Context,
    private val config: PeltedorZentaBexConfig,
    private val productLayer: PeltedorProductLayerItem,
    private val onGoToCart: () -> Unit,
    onDismiss: () -> Unit,
) : ReelsSheet(context, onDismiss) {
    init {
        content.addView(TextView(context).apply { text = productLayer.successMessage })
        content.addView(Button(context).apply {
            text = productLayer.successButtonCartText
            setTextColor(productLayer.successCartButtonTextColor.color)
            setBackgroundColor(productLayer.successCartButtonBgColor.color)
            // Removes the panel straight from its parent instead of calling dismiss, so onDismiss
            // is not called on this path; onGoToCart runs after the panel is gone.
            setOnClickListener {
                (this@BuyNowSuccessView.parent as? android.view.ViewGroup)?.removeView(this@BuyNowSuccessView)
                onGoToCart()
            }
        })
        content.addView(Button(context).apply {
            text = productLayer.successButtonBackText
            setTextColor(productLayer.successBackButtonTextColor.color)
            setBackgroundColor(productLayer.successBackButtonBgColor.color)
            setOnClickListener { dismiss() }
        })
    }
}
