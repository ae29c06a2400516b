/*
 * Runs as the callback that the state manager is given with an in-app message. When called with
 * true, it shows the message only if the app is active, UI presentation is allowed and no other
 * in-app message is on screen. If it cannot show the message, an instant-show message is removed
 * from state and any other message stays stored. Called with false, it does nothing.
 */
package com.obsalio

import android.content.Context

internal class InAppMessageCallback(
    private val context: Context,
    private val message: InAppMessage,
    private val pushObject: ObsalioPushObject
) : (Boolean) -> Unit {
    override fun invoke(isShown: Boolean) {
        if (isShown) {
            if (NMSDKModule.getStateManager().isAppActive &&
                NMSDKModule.getStateManager().allowUIPresentation &&
                !NMSDKModule.getInAppMessageManager().isInAppMessageShowing()
            ) {
                NMSDKModule.getInAppMessageManager().showInAppMessage(context, message)
                NMSDKModule.getLogger().d("Present in-app message.")
            } else if (pushObject.isInstantShow) {
                NMSDKModule.getLogger()
                    .d("in-app message couldn't present, instant show in-app message will not be stored for future presentation.")
                NMSDKModule.getStateManager().removeInAppMessage()
            } else {
                NMSDKModule.getLogger().d("Store in-app message for future presentation.")
            }
        }
    }
}
