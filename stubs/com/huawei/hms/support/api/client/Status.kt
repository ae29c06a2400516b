package com.huawei.hms.support.api.client

import android.app.Activity

/**
 * Stand-in for HMS Core's Status (not served): a status with no resolution to start.
 */
class Status(val statusCode: Int) {
    fun hasResolution(): Boolean = false

    fun startResolutionForResult(activity: Activity?, requestCode: Int) {
        throw IllegalStateException("no resolution")
    }
}
