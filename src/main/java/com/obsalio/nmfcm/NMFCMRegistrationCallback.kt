/*
 * Supplies the callback that goes with the FCM component registration. Neither success hook takes
 * any action.
 */
package com.obsalio.nmfcm

import com.obsalio.callbacks.NMProviderRegistrationCallback

class NMFCMRegistrationCallback : NMProviderRegistrationCallback {
    override fun onSuccessBySwitch() {
    }

    override fun onFailure(reason: String?) {
        val message = "Obsalio FCM Component was NOT initialized. Reason :: $reason"
    }

    override fun onSuccess() {
    }

}
