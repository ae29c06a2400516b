/*
 * Reads the HMS install referrer and reports either its parsed parameters or an error message to
 * an InstallReferrerResult, with the other argument null. trackInstallReferrer opens the client,
 * and its setup callback fetches the referrer details. It drops referrers that match the caller's
 * previously seen URL and click time, and parses the rest with retrieveReferrerParams. Each path
 * through the setup callback reports to the result and then ends the connection. Of the key
 * constants, only KEY_FID and KEY_CAMPAIGN_ID are checked here.
 */
package com.obsalio.nmhms

import android.content.Context
import android.text.TextUtils
import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener
import com.obsalio.InstallReferrerResult
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.HashMap

object NMInstallReferrerHelper {
    const val KEY_FID = "nm_fid"
    const val KEY_CAMPAIGN_ID = "nm_campid"
    const val KEY_CAMPAIGN_NAME = "nm_campname"
    const val KEY_SOURCE = "nm_source"
    const val KEY_MEDIUM = "nm_medium"
    const val KEY_DEEPLINK = "nm_deeplink"

    /**
     * URL-decodes the whole referrer before splitting, so "nm_fid=abc&nm_campid=7&flag" yields
     * {nm_fid=abc, nm_campid=7, flag=null}. Returns null for an empty referrer or a decode
     * failure.
     */
    private fun retrieveReferrerParams(referrer: String): HashMap<String, String?>? {
        if (TextUtils.isEmpty(referrer)) return null
        val params = HashMap<String, String?>()
        var value: String
        value = try {
            URLDecoder.decode(referrer, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            return null
        }
        val keyValue = value.split("&").toTypedArray()
        for (keyVal in keyValue) {
            // Only the text between the first and second "=" is kept, so "a=b=c" stores a -> b,
            // and a repeated key keeps its last value.
            val keyVals = keyVal.split("=").toTypedArray()
            params[keyVals[0]] = if (keyVals.size > 1) keyVals[1] else null
        }
        return params
    }

    /**
     * Skips when the current URL or click time is empty. With no previous URL it never skips.
     * Otherwise it skips only if the trimmed URLs match and the click times are equal and
     * non-empty; for example, " x " with 100 against "x" with 100 is skipped.
     */
    private fun shouldSkipInstallReferrer(
        referrerUrl: String?,
        referrerClickTime: String?,
        preUrl: String?,
        preClickTime: String?
    ): Boolean {
        if (TextUtils.isEmpty(referrerUrl) || TextUtils.isEmpty(referrerClickTime)) return true
        return if (TextUtils.isEmpty(preUrl)) false else (preUrl!!.trim { it <= ' ' } == referrerUrl!!.trim { it <= ' ' }
                && !TextUtils.isEmpty(preClickTime) && preClickTime == referrerClickTime)
    }

    /**
     * preUrl and preClickTime are the referrer URL and click time from an earlier run, used only
     * to detect an unchanged referrer.
     */
    fun trackInstallReferrer(
        context: Context,
        preUrl: String?, preClickTime: String?,
        result: InstallReferrerResult
    ) {
        val referrerClient =
            InstallReferrerClient.newBuilder(context).build()
        try {
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Any other response code, or a client that is not ready, is reported to
                    // result before endConnection.
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK && referrerClient.isReady) {
                        try {
                            val response = referrerClient?.installReferrer
                            if (response == null) {
                                result.onInstallReferrerReceived(
                                    null,
                                    "InstallReferrer Response Data ws null, skipping!!"
                                )
                                referrerClient.endConnection()
                                return
                            }
                            val referrerUrl = response.installReferrer
                            // The click time is compared as a decimal string, so preClickTime must
                            // be in the same form to match.
                            val referrerClickTime =
                                response.referrerClickTimestampSeconds.toString()
                            if (shouldSkipInstallReferrer(
                                    referrerUrl,
                                    referrerClickTime,
                                    preUrl,
                                    preClickTime
                                )
                            ) {
                                result.onInstallReferrerReceived(
                                    null,
                                    "No change on InstallReferrer, skipping!!"
                                )
                                referrerClient.endConnection()
                                return
                            }
                            val referParams = retrieveReferrerParams(referrerUrl)
                            // Both keys must be present, but containsKey accepts a key with a null
                            // value, such as a bare "nm_fid".
                            if (referParams == null || !referParams
                                    .containsKey(KEY_FID) || !referParams
                                    .containsKey(KEY_CAMPAIGN_ID)
                            ) {
                                result.onInstallReferrerReceived(
                                    null,
                                    "InstallReferrer :: KEY_FID or KEY_CAMPAIGN_ID not found"
                                )
                                referrerClient.endConnection()
                                return
                            }
                            // These extra entries go into the same map as the parsed parameters,
                            // so a referrer parameter with one of these names is overwritten.
                            referParams["installTime"] =
                                referrerClient.installReferrer.installBeginTimestampSeconds.toString()
                            referParams["clickTime"] = referrerClickTime
                            referParams["referrerLink"] = response.installReferrer
                            result.onInstallReferrerReceived(referParams, null)
                        } catch (e: Exception) {
                            result.onInstallReferrerReceived(
                                null,
                                "Failure on InstallReferrer occurred. Reason :: " + e.localizedMessage
                            )
                        }
                    } else {
                        result.onInstallReferrerReceived(
                            null,
                            "InstallReferrer setup failed with response code :: $responseCode"
                        )
                    }
                    // Reached after success, after a caught exception, or after a failed setup;
                    // the early-return paths have already ended the connection.
                    referrerClient.endConnection()
                }

                // A disconnection produces no callback to result.
                override fun onInstallReferrerServiceDisconnected() {}
            })
        } catch (e: Exception) {
            // Covers exceptions thrown by startConnection itself, in which case the setup callback
            // has not delivered a result.
            referrerClient?.endConnection()
            result.onInstallReferrerReceived(
                null,
                "Failure on InstallReferrer occurred. Reason :: " + e.localizedMessage
            )
        }
    }
}
