/*
 * Handles a view click in one of two ways, chosen by tag: it switches a FavoritesFragment to the
 * carousel presentation style, or it raises a QuantityHolder's quantity by one.
 */
package app.library.callbacks

import android.view.View
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment
import app.crypto.BundleStore
import app.peltedor.QuantityHolder

// Two click listeners in one class; tag selects which one runs.
class ClickAction(val target: Any?, val tag: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Tag 0 needs target to be a FavoritesFragment, and every other tag needs a
        // QuantityHolder; a mismatched target throws ClassCastException.
        if (tag == 0) {
            val fragment = target as FavoritesFragment
            // When the style is already Carousel, nothing changes and no extra is written.
            if (fragment.presentationStyle !== CollectionPresentationStyle.Carousel) {
                fragment.setPresentationStyle(CollectionPresentationStyle.Carousel)
                BundleStore.storeArgs
                    .get().extras.putBoolean(app.startup2.StartupHelper.eqr(), false)
            }
            return
        }
        val holder = target as QuantityHolder
        holder.setQuantity(holder.getQuantity() + 1)
    }
}
