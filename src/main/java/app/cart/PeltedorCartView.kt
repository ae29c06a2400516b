/*
 * Draws a cart icon in the given holder with a count badge pinned to its top end corner; setting
 * cartItemCount redraws the badge and clear resets it. The holder starts hidden and nothing here
 * shows it.
 */
package app.cart

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.fentavio.peltedor.R
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig

/**
 * The feed item's cart button with the number of items in the host's cart.
 */
internal class PeltedorCartView(val holder: FrameLayout, private val config: PeltedorZentaBexConfig) {
    private val badge = TextView(holder.context).apply {
        setTextColor(Color.WHITE)
        textSize = 10f
        visibility = View.GONE
    }

    var cartItemCount: Int? = null
        set(value) {
            field = value
            badge.text = value?.toString().orEmpty()
            // Null and zero both hide the badge; a count of 3 shows "3".
            badge.visibility = if (value == null || value == 0) View.GONE else View.VISIBLE
        }

    init {
        holder.addView(ImageView(holder.context).apply { setImageResource(R.drawable.st_icon_cart) })
        // Added after the icon so the badge draws on top of it.
        holder.addView(badge, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        holder.visibility = View.GONE
    }

    fun clear() {
        cartItemCount = null
    }
}
