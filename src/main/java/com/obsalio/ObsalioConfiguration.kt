/*
 * Builder collects settings through chained setters that each return the builder. build turns them
 * into an immutable configuration bound to the application context. Fallbacks for the base URL and
 * API key are resolved once, when build runs. The provider list is copied, so adding to the
 * builder afterwards leaves a built configuration unchanged.
 */
package com.obsalio

import android.content.Context
import com.obsalio.callbacks.NMInAppMessageActionCallbacks
import com.obsalio.callbacks.NMPushActionCallbacks
import com.obsalio.callbacks.NMWebWidgetCallbacks

/**
 * What Obsalio.init starts the SDK with. An empty base URL means the default server, whose
 * address is the system property "obsalio.baseUrl" (http://localhost:8091 when unset); an empty
 * API key means the key of the system property "obsalio.apiKey" (none when unset).
 */
class ObsalioConfiguration private constructor(builder: Builder, context: Context) {
    val context: Context = context.applicationContext ?: context
    /**
     * Blank input falls back to the default. Otherwise every trailing slash is trimmed, so
     * "host/api//" becomes "host/api". The default itself is used as read, untrimmed.
     */
    val baseUrl: String = builder.baseUrl.takeUnless { it.isNullOrBlank() }?.trimEnd('/') ?: defaultBaseUrl()
    /**
     * A blank key also defers to the system property, which may be null; there is no further
     * fallback.
     */
    val apiKey: String? = builder.apiKey.takeUnless { it.isNullOrBlank() } ?: System.getProperty(PROPERTY_API_KEY)
    val firebaseSenderId: String? = builder.firebaseSenderId
    val huaweiSenderId: String? = builder.huaweiSenderId
    val isLoggingEnabled: Boolean = builder.logging
    val nmInAppMessageActionCallbacks: NMInAppMessageActionCallbacks? = builder.nmInAppMessageActionCallbacks
    val nmPushActionCallbacks: NMPushActionCallbacks? = builder.nmPushActionCallbacks
    val nmWebWidgetCallbacks: NMWebWidgetCallbacks? = builder.nmWebWidgetCallbacks
    val providers: List<NMProvider> = builder.providers.toList()

    class Builder {
        internal var baseUrl: String? = null
        internal var apiKey: String? = null
        internal var firebaseSenderId: String? = null
        internal var huaweiSenderId: String? = null
        internal var logging = false
        internal var nmInAppMessageActionCallbacks: NMInAppMessageActionCallbacks? = null
        internal var nmPushActionCallbacks: NMPushActionCallbacks? = null
        internal var nmWebWidgetCallbacks: NMWebWidgetCallbacks? = null
        internal val providers = mutableListOf<NMProvider>()

        fun baseUrl(baseUrl: String?) = apply { this.baseUrl = baseUrl }
        fun apiKey(apiKey: String?) = apply { this.apiKey = apiKey }
        fun firebaseSenderId(senderId: String?) = apply { firebaseSenderId = senderId }
        fun huaweiSenderId(senderId: String?) = apply { huaweiSenderId = senderId }
        fun logging(enabled: Boolean) = apply { logging = enabled }
        fun nmInAppMessageActionCallbacks(callbacks: NMInAppMessageActionCallbacks?) =
            apply { nmInAppMessageActionCallbacks = callbacks }
        fun nmPushActionCallbacks(callbacks: NMPushActionCallbacks?) = apply { nmPushActionCallbacks = callbacks }
        fun nmWebWidgetCallbacks(callbacks: NMWebWidgetCallbacks?) = apply { nmWebWidgetCallbacks = callbacks }
        // Order is kept: Obsalio.start registers providers in this order, and a later usable one
        // replaces an earlier one.
        fun addProvider(provider: NMProvider) = apply { providers.add(provider) }
        fun build(context: Context) = ObsalioConfiguration(this, context)
    }

    companion object {
        const val PROPERTY_BASE_URL = "obsalio.baseUrl"
        const val PROPERTY_API_KEY = "obsalio.apiKey"

        /**
         * Read on each call, so it reflects the property at the moment a configuration is built.
         */
        fun defaultBaseUrl(): String = System.getProperty(PROPERTY_BASE_URL) ?: "http://localhost:8091"
    }
}
