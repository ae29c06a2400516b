/*
 * Keeps the context set at start for the SDK's objects; reading it earlier throws, so receivers
 * check hasContext first.
 */
package com.obsalio

import android.content.Context

/** Holds the application context the SDK was started with. */
object NMMainModule {
    private var appContext: Context? = null

    @get:JvmName("context")
    val context: Context
        get() = appContext ?: throw IllegalStateException("Obsalio.init has not been called.")

    @JvmStatic
    fun getContext(): Context = context

    @JvmStatic
    fun hasContext(): Boolean = appContext != null

    internal fun setContext(context: Context) {
        // Keeping the application context holds no activity past its lifetime.
        appContext = context.applicationContext ?: context
    }
}
