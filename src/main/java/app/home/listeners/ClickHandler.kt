/*
 * Handles a view click by running one of three actions chosen by kind. Kind 0 dismisses a
 * PopUpDialogFragment. Kind 1 copies a story card's promo code to the clipboard, dismisses the
 * card and reports a PromoCodeCopied reaction. Any other kind starts a ListenHolder's newsletter,
 * but only for signed-in users. target is cast to the type that kind expects, so a mismatched pair
 * throws ClassCastException on click.
 */
package app.home.listeners

import android.view.View
import entrypoints.EntryPointResolver
import app.newsletter2.ListenHolder
import app.peltedor.bar.AnalyticsEvent
import app.util.ClipboardHelper
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.activity.HomeActivity
import peltedor.ui.StoryCardItem

// kind selects which of the merged click listeners runs
class ClickHandler(val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as PopUpDialogFragment).dismiss()
            1 -> {
                val card = target as StoryCardItem
                ClipboardHelper.copy(card.context, "promoCode", card.peltedorLayer.promoCode)
                card.dismiss()
                // The reaction is reported after the dismiss, with the layer item and its story
                // component; the last two arguments are null.
                card.onUserReaction(
                    AnalyticsEvent.PromoCodeCopied,
                    card.peltedorLayerItem,
                    card.peltedorLayerItem.toStoryComponent(),
                    null,
                    null
                )
            }
            else -> {
                val holder = target as ListenHolder
                // A holder with no newsletter bound ignores the click, before any service lookup
                // is made.
                val newsletter = holder.newsletter ?: return
                val module = EntryPointResolver.resolveService<RepositoryModule.RepositoryModuleInterface>(
                    Emag, RepositoryModule.RepositoryModuleInterface::class.java
                )
                // Guests are sent to the account tab to sign in instead of playing. If the
                // foreground activity is not a HomeActivity, nothing happens.
                if (module.authRepo.guest()) {
                    val activity = Emag.foregroundActivity
                    (activity as? HomeActivity)?.selectSecondaryTab()
                } else {
                    // A holder with no player set makes the tap do nothing.
                    holder.player?.invoke(newsletter)
                }
            }
        }
    }
}
