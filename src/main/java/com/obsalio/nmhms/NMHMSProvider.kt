/*
 * Registers NMHMSProviderImpl with Obsalio only when Huawei Mobile Services report SUCCESS for the
 * given context. A null context or any other status makes register return without registering.
 */
package com.obsalio.nmhms

import android.content.Context
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import com.obsalio.NMProvider
import com.obsalio.Obsalio
import com.obsalio.callbacks.NMProviderRegistrationCallback

class NMHMSProvider : NMProvider {
    private fun isHmsAvailable(context: Context?): Boolean {
        return (context != null && HuaweiApiAvailability.getInstance()
            .isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS)
    }

    override fun register(context: Context) {
        if (isHmsAvailable(context)) {
            Obsalio.registerProviderComponent(NMHMSProviderImpl(context),
                object : NMProviderRegistrationCallback {
                    override fun onSuccessBySwitch() {}
                    override fun onSuccess() {}
                    override fun onFailure(reason: String?) {
                        val message = "Obsalio HMS Component was NOT initialized. Reason :: $reason"
                    }
                })
        }
    }
}
