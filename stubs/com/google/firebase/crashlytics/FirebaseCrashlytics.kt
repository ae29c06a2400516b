package com.google.firebase.crashlytics

import android.util.Log

/**
 * Stand-in for Firebase Crashlytics. The served SDK does not start here (it needs the Firebase
 * sessions SDK, a build id and Google's report servers); this one keeps the collection switch and,
 * while collection is on, writes the breadcrumbs and recorded exceptions to the device log.
 */
class FirebaseCrashlytics private constructor() {

    private var collectionEnabled = false

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun log(message: String) {
        if (collectionEnabled) Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        if (collectionEnabled) Log.w(TAG, "Non-fatal exception", throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
