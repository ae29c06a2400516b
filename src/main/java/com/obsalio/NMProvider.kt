package com.obsalio

import android.content.Context

/**
 * A push platform the app adds with ObsalioConfiguration.Builder.addProvider. On init each
 * provider checks its platform and, when it is usable, registers its component.
 */
interface NMProvider {
    fun register(context: Context)
}
