/*
 * Builds and shows a new platform alert on each show call, with the empty-cart message from the
 * locale resources and a cancel button.
 */
package app.cartsheet

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.locale.LocaleResources
import com.fentavio.peltedor.R
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig

/**
 * Says the cart is empty; when the layer names the host's cart page, it offers to open it.
 */
class CartEmptyDialog(
    private val context: Context,
    private val config: PeltedorZentaBexConfig,
    private val cartUrl: String?,
    private val onDismiss: () -> Unit,
    private val localizationManager: LocaleResources,
) {
    fun show() {
        val builder = AlertDialog.Builder(context)
            .setMessage(localizationManager.getString(R.string.st_cart_empty))
            .setOnDismissListener { onDismiss() }
            .setNegativeButton(android.R.string.cancel, null)
        // Without a cart URL only cancel is offered; with one, OK opens it in a new task, which a
        // context that is not an activity needs. onDismiss runs on every close, after either
        // button too.
        cartUrl?.let { url ->
            builder.setPositiveButton(android.R.string.ok) { _, _ ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        builder.show()
    }
}
