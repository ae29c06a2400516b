/*
 * Reads Firebase Remote Config through the shared FirebaseRemoteConfig instance. The switches,
 * price, force update date and discovery text are read again on every access, so they follow
 * whatever values are active at that moment. The twelve resolution factors are instead copied into
 * PrefsResource fields once, when the fetch that initialize starts completes. Until then each
 * factor holds the PrefsResource made by its no-argument constructor.
 */
package com.zenmefen.edergi.managers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenmefen.edergi.data.common.PrefsResource

/**
 * Values from Firebase Remote Config: the switches (Instana, guest popup, force update), the
 * subscription price, the discover text and the image resolution factors. A key that is not set
 * reads as "", false or 0, and an unset factor stays null so ConfigurationManager's default applies.
 */
object FirebaseManager {

    /**
     * Looked up on every access instead of stored; getInstance returns the default Firebase app's
     * config object.
     */
    val remoteConfig: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()

    var MOBILE_BANNER_RESOLUTION_FACTOR = PrefsResource<Float>()
    var MOBILE_CAROUSEL_RESOLUTION_FACTOR = PrefsResource<Float>()
    var MOBILE_GRID_RESOLUTION_FACTOR = PrefsResource<Float>()
    var MOBILE_ISSUE_RESOLUTION_FACTOR = PrefsResource<Float>()
    var MOBILE_ARTICLE_RESOLUTION_FACTOR = PrefsResource<Float>()
    var MOBILE_ARTICLE_DETAILS_RESOLUTION_FACTOR = PrefsResource<Float>()
    var TABLET_BANNER_RESOLUTION_FACTOR = PrefsResource<Float>()
    var TABLET_CAROUSEL_RESOLUTION_FACTOR = PrefsResource<Float>()
    var TABLET_GRID_RESOLUTION_FACTOR = PrefsResource<Float>()
    var TABLET_ISSUE_RESOLUTION_FACTOR = PrefsResource<Float>()
    var TABLET_ARTICLE_RESOLUTION_FACTOR = PrefsResource<Float>()
    var TABLET_ARTICLE_DETAILS_RESOLUTION_FACTOR = PrefsResource<Float>()

    val instanaActive: Boolean
        /**
         * The JvmName keeps this getter's JVM signature from clashing with getInstanaActive below,
         * which has the same name and no parameters.
         */
        @JvmName("instanaActiveValue") get() = remoteConfig.getBoolean("instana_active")

    fun getInstanaActive(): Boolean = instanaActive

    val appPrice: String
        /**
         * Renamed on the JVM for the same reason: getAppPrice below would otherwise share this
         * getter's signature.
         */
        @JvmName("appPriceValue") get() = remoteConfig.getString("app_price")

    fun getAppPrice(): String = appPrice

    val guestPopupActive: Boolean get() = remoteConfig.getBoolean("guest_popup_active")

    val forceUpdateActive: Boolean get() = remoteConfig.getBoolean("force_update_active")

    /**
     * Remote Config stores numbers as long, and toInt keeps only the low 32 bits, so 2147483648
     * becomes -2147483648.
     */
    val forceUpdateVersionCode: Int get() = remoteConfig.getLong("force_update_version_code").toInt()

    fun getForceUpdateDate(): String = remoteConfig.getString("force_update_date")

    fun getDiscoveryInformation(): String = remoteConfig.getString("discovery_information")

    /** Fetches the config; the factors are read once it is active. */
    fun initialize() {
        // The listener runs on both success and failure; when no value has ever been activated,
        // getString yields "" and the factor becomes PrefsResource(null).
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            MOBILE_BANNER_RESOLUTION_FACTOR = factor("mobile_banner_resolution_factor")
            MOBILE_CAROUSEL_RESOLUTION_FACTOR = factor("mobile_carousel_resolution_factor")
            MOBILE_GRID_RESOLUTION_FACTOR = factor("mobile_grid_resolution_factor")
            MOBILE_ISSUE_RESOLUTION_FACTOR = factor("mobile_issue_resolution_factor")
            MOBILE_ARTICLE_RESOLUTION_FACTOR = factor("mobile_article_resolution_factor")
            MOBILE_ARTICLE_DETAILS_RESOLUTION_FACTOR = factor("mobile_article_details_resolution_factor")
            TABLET_BANNER_RESOLUTION_FACTOR = factor("tablet_banner_resolution_factor")
            TABLET_CAROUSEL_RESOLUTION_FACTOR = factor("tablet_carousel_resolution_factor")
            TABLET_GRID_RESOLUTION_FACTOR = factor("tablet_grid_resolution_factor")
            TABLET_ISSUE_RESOLUTION_FACTOR = factor("tablet_issue_resolution_factor")
            TABLET_ARTICLE_RESOLUTION_FACTOR = factor("tablet_article_resolution_factor")
            TABLET_ARTICLE_DETAILS_RESOLUTION_FACTOR = factor("tablet_article_details_resolution_factor")
        }
    }

    /**
     * toFloatOrNull turns "1.5" into 1.5f but "" or "abc" into null instead of throwing.
     */
    private fun factor(key: String) = PrefsResource(remoteConfig.getString(key).toFloatOrNull())
}
