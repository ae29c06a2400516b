/*
 * Fetches remote configuration through AGConnectConfig and exposes its values to the rest of the
 * app. initialize starts an asynchronous fetch; on success the fetched values are applied and
 * twelve image resolution factors are parsed into PrefsResource wrappers on FirebaseManager, each
 * with its own fallback. A fetch failure or a missing config instance is reported through
 * ErrorReporter instead. The other public properties each read one key on first access and keep it
 * in a nullable backing field, so a read made before the fetch is applied fixes whatever value the
 * config held at that moment.
 */
package com.zenmefen.edergi.managers

import app.crypto.ErrorReporter
import com.zenmefen.edergi.data.common.PrefsResource
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.huawei.agconnect.remoteconfig.ConfigValues

/**
 * Singleton, so every backing field below is shared process-wide and filled at most once per
 * process.
 */
object HMSCoreServiceManager {
    /**
     * Nothing is returned; results arrive later in the listeners, so callers cannot tell from this
     * call whether the factors have been updated yet.
     */
    private fun getFromRemoteConfig() {
        // The safe call lets the elvis branch at the end log an error when getInstance yields null
        // instead of throwing.
        AGConnectConfig.getInstance()?.let { config ->
            config.fetch(0)
                .addOnSuccessListener { values: ConfigValues ->
                    config.apply(values)
                        .also {
                            // The values are applied before being read, so the getValueAsString
                            // calls below see the freshly fetched set; each parse falls back on
                            // null, e.g. "1.5" becomes 1.5f while "" or "abc" becomes 1f here.
                            FirebaseManager.MOBILE_BANNER_RESOLUTION_FACTOR = PrefsResource(
                                config.getValueAsString("mobile_banner_resolution_factor").toFloatOrNull()
                                    ?: 1f
                            )

                            // Every factor follows the same pattern: the key name matches the
                            // field in lower snake case, and only the fallback differs.
                            FirebaseManager.MOBILE_CAROUSEL_RESOLUTION_FACTOR =
                                PrefsResource(
                                    config.getValueAsString("mobile_carousel_resolution_factor")
                                        .toFloatOrNull()
                                        ?: 1f
                                )

                            FirebaseManager.MOBILE_GRID_RESOLUTION_FACTOR =
                                PrefsResource(
                                    config.getValueAsString("mobile_grid_resolution_factor")
                                        .toFloatOrNull()
                                        ?: 1f
                                )

                            FirebaseManager.MOBILE_ISSUE_RESOLUTION_FACTOR =
                                PrefsResource(
                                    config.getValueAsString("mobile_issue_resolution_factor")
                                        .toFloatOrNull()
                                        ?: 1f
                                )

                            // Tablet fallbacks differ from the mobile ones: 2f for banner,
                            // carousel and article details, 1.5f for grid, 1f for issue and
                            // article.
                            FirebaseManager.TABLET_BANNER_RESOLUTION_FACTOR =
                                PrefsResource(
                                    config.getValueAsString("tablet_banner_resolution_factor")
                                        .toFloatOrNull()
                                        ?: 2f
                                )

                            FirebaseManager.TABLET_CAROUSEL_RESOLUTION_FACTOR =
                                PrefsResource(
                                    config.getValueAsString("tablet_carousel_resolution_factor")
                                        .toFloatOrNull()
                                        ?: 2f
                                )

                            FirebaseManager.TABLET_GRID_RESOLUTION_FACTOR =
                                PrefsResource(
                                    config.getValueAsString("tablet_grid_resolution_factor")
                                        .toFloatOrNull()
                                        ?: 1.5f
                                )

                            FirebaseManager.TABLET_ISSUE_RESOLUTION_FACTOR =
                                PrefsResource(
                                    config.getValueAsString("tablet_issue_resolution_factor")
                                        .toFloatOrNull()
                                        ?: 1f
                                )

                            FirebaseManager.MOBILE_ARTICLE_DETAILS_RESOLUTION_FACTOR =
                                PrefsResource(
                                    config.getValueAsString("mobile_article_details_resolution_factor")
                                        .toFloatOrNull()
                                        ?: 1f
                                )

                            FirebaseManager.MOBILE_ARTICLE_RESOLUTION_FACTOR =
                                PrefsResource(
                                    config.getValueAsString("mobile_article_resolution_factor")
                                        .toFloatOrNull()
                                        ?: 1f
                                )

                            FirebaseManager.TABLET_ARTICLE_DETAILS_RESOLUTION_FACTOR =
                                PrefsResource(
                                    config.getValueAsString("tablet_article_details_resolution_factor")
                                        .toFloatOrNull()
                                        ?: 2f
                                )

                            FirebaseManager.TABLET_ARTICLE_RESOLUTION_FACTOR =
                                PrefsResource(
                                    config.getValueAsString("tablet_article_resolution_factor")
                                        .toFloatOrNull()
                                        ?: 1f
                                )
                        }
                }
                .addOnFailureListener { e ->
                    ErrorReporter.validCodes.let {
                        // Fetch failures are only logged; the FirebaseManager factors are left as
                        // they were.
                        ErrorReporter.logErrorWithMessage(
                            1,
                            e,
                            "RemoteConfig"
                        )
                    }
                }
        } ?: ErrorReporter.logError(
            1,
            "AGConnectConfig",
            "AGConnectConfig instance is null"
        )
    }

    /**
     * Reads the currently active config value with no null check on getInstance, unlike
     * getFromRemoteConfig.
     */
    private fun getRemoteConfigBooleanParam(key: String): Boolean {
        return AGConnectConfig.getInstance().getValueAsBoolean(key)
    }

    /**
     * Callers convert the result further, e.g. forceUpdateVersionCode truncates it to an Int.
     */
    private fun getRemoteConfigDoubleParam(key: String): Double {
        return AGConnectConfig.getInstance().getValueAsDouble(key).toDouble()
    }

    private fun getRemoteConfigStringParam(key: String): String {
        return AGConnectConfig.getInstance().getValueAsString(key)
    }

    /**
     * Public entry point; it must run for the resolution factors to be refreshed, while the cached
     * properties below read the config whether or not it has run.
     */
    fun initialize() {
        getFromRemoteConfig()
    }

    /**
     * Null means "not read yet"; once a value is stored, the getter returns it without touching
     * the config again.
     */
    private var appPriceYearBacking: String? = null
    val appPrice: String
        /**
         * The explicit JVM name is needed because the property's default getter would compile to
         * getAppPrice(), clashing with the function of that name below.
         */
        @JvmName("appPriceValue") get() {
            if (appPriceYearBacking != null) {
                return appPriceYearBacking.orEmpty()
            }

            // The first read stores the result, so an empty string returned here is also cached
            // and returned on every later access.
            val value = getRemoteConfigStringParam("app_price")
            appPriceYearBacking = value

            return value
        }

    fun getAppPrice(): String = appPrice

    /**
     * Same lazy, read-once caching as appPrice, for the discovery_information key.
     */
    private var discoveryInformationBacking: String? = null
    val discoveryInformation: String
        get() {
            if (discoveryInformationBacking != null) {
                return discoveryInformationBacking.orEmpty()
            }

            val value = getRemoteConfigStringParam("discovery_information")
            discoveryInformationBacking = value

            return value
        }

    /**
     * Boolean flags use the same cache; after the first read, a change to force_update_active in
     * the config is not seen until the process restarts.
     */
    private var forceUpdateActiveBacking: Boolean? = null
    val forceUpdateActive: Boolean
        get() {
            if (forceUpdateActiveBacking != null) {
                return forceUpdateActiveBacking ?: false
            }

            val value = getRemoteConfigBooleanParam("force_update_active")
            forceUpdateActiveBacking = value

            return value
        }

    private var forceUpdateDateBacking: String? = null
    val forceUpdateDate: String
        get() {
            if (forceUpdateDateBacking != null) {
                return forceUpdateDateBacking.orEmpty()
            }

            val value = getRemoteConfigStringParam("force_update_date")
            forceUpdateDateBacking = value

            return value
        }

    private var forceUpdateMessageBacking: String? = null
    val forceUpdateMessage: String
        get() {
            if (forceUpdateMessageBacking != null) {
                return forceUpdateMessageBacking.orEmpty()
            }

            val value = getRemoteConfigStringParam("force_update_message")
            forceUpdateMessageBacking = value

            return value
        }

    /**
     * Cached as an Int derived from a numeric config value rather than read as a string.
     */
    private var forceUpdateVersionCodeBacking: Int? = null
    val forceUpdateVersionCode: Int
        get() {
            if (forceUpdateVersionCodeBacking != null) {
                return forceUpdateVersionCodeBacking ?: 0
            }

            // toInt truncates toward zero, so 105.9 yields 105 and a key read as 0.0 yields 0.
            val value = getRemoteConfigDoubleParam("force_update_version_android").toInt()
            forceUpdateVersionCodeBacking = value

            return value
        }

    /**
     * Same read-once caching for the guest_popup_active flag.
     */
    private var guestPopupActiveBacking: Boolean? = null
    val guestPopupActive: Boolean
        get() {
            if (guestPopupActiveBacking != null) {
                return guestPopupActiveBacking ?: false
            }

            val value = getRemoteConfigBooleanParam("guest_popup_active")
            guestPopupActiveBacking = value

            return value
        }

    private var instanaActiveBacking: Boolean? = null
    val instanaActive: Boolean
        get() {
            if (instanaActiveBacking != null) {
                return instanaActiveBacking ?: true
            }

            // Stores whatever getValueAsBoolean returns on first access; the true fallback above
            // only applies when the backing field is null.
            val value = getRemoteConfigBooleanParam("instana_active")
            instanaActiveBacking = value

            return value
        }
}
