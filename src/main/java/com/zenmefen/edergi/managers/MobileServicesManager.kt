/*
 * Reports which mobile services platform is usable, checking Google Play services first and Huawei
 * HMS only if Google's check fails. Both service and getService() run the checks again on every
 * access and return one of the three constants below.
 */
package com.zenmefen.edergi.managers

import com.zenmefen.edergi.application.Emag
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

const val NO_MOBILE_SERVICE = 0
const val GOOGLE_MOBILE_SERVICES = 1
const val HUAWEI_MOBILE_SERVICES = 2

object MobileServicesManager {

    private fun gms(): Boolean {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(Emag.appContext) == ConnectionResult.SUCCESS
    }

    private fun hms(): Boolean {
        return HuaweiApiAvailability.getInstance().isHuaweiMobileNoticeAvailable(Emag.appContext) == com.huawei.hms.api.ConnectionResult.SUCCESS
    }

    val service: Int
        @JvmName("serviceValue") get() = getService()

    fun getService(): Int {
        return when {
            gms() -> GOOGLE_MOBILE_SERVICES
            hms() -> HUAWEI_MOBILE_SERVICES
            else -> NO_MOBILE_SERVICE
        }
    }

}
