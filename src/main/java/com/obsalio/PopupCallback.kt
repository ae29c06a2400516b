/*
 * Works like the in-app message callback but for popups. When called with true, it performs the
 * popup's action as a received popup if canPopupOnHome() is true, or if the app is active and
 * allows UI presentation. Otherwise an instant-show popup is removed from state and any other
 * popup is kept. Called with false, it does nothing.
 */
package com.obsalio

import android.content.Context
import com.obsalio.ActionManager.ActionSource

/**
 * Callback for stored popup that is to be presented to the user.
 */
internal class PopupCallback(
    private val popup: Popup,
    private val context: Context?
) : (Boolean) -> Unit {
    override fun invoke(isShown: Boolean) {
        if (isShown) {
            if (popup.canPopupOnHome() ||
                (NMSDKModule.getStateManager().isAppActive && NMSDKModule.getStateManager().allowUIPresentation)
            ) {
                NMSDKModule.getActionManager().performAction(
                    context!!,
                    popup.action,
                    ActionSource.RECEIVED_POPUP
                )
                NMSDKModule.getLogger().d("Present popup.")
            } else if (popup.isInstantShow) {
                NMSDKModule.getLogger().d("Popup couldn't present, instant show popup will not be stored for future presentation.")
                NMSDKModule.getStateManager().removePopup()
            } else {
                NMSDKModule.getLogger().d("Store popup for future presentation.")
            }
        }
    }
}
