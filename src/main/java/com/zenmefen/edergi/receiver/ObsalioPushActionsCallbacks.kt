package com.zenmefen.edergi.receiver

import android.content.Context
import android.os.Bundle
import com.zenmefen.edergi.application.Emag
import com.obsalio.ObsalioCarouselObject
import com.obsalio.ObsalioPushObject
import com.obsalio.callbacks.NMPushActionCallbacks
import app.crypto.ErrorReporter

/**
 * Obsalio push callbacks. Each one only logs and updates flags on Emag. None of them starts
 * loading on its own.
 */
class ObsalioPushActionsCallbacks : NMPushActionCallbacks {
    override fun onPushRegister(context: Context, platform: String?, token: String?) {
        ErrorReporter.logError(7, "ObsalioPushActionsCallbacks", "onPushRegister")
    }

    override fun onPushOpen(context: Context, carouselObject: Bundle?, push: ObsalioPushObject?) {
        ErrorReporter.logError(7, "ObsalioPushActionsCallbacks", "onPushOpen - Click tracked!")

        // Mark that user explicitly opened the app via notification
        Emag.userOpenedAppExplicitly = true
        // The timestamp is set together with the flag, both here and in onPushButtonClicked, so
        // the two always describe the same user action.
        Emag.lastUserActivityTime = System.currentTimeMillis()

        ErrorReporter.logError(7, "ObsalioPushActionsCallbacks", "✓ User opened app via push - User interaction confirmed")

        // Log push details
        push?.let {
            ErrorReporter.logError(7, "ObsalioPushActionsCallbacks", "Deep link: ${it.deepLink}")
        }
    }

    override fun onPushReceive(context: Context, bundle: Bundle?, obsalioPushObject: ObsalioPushObject?) {
        // Process age since start, used for freshness detection in the log below
        val currentTime = System.currentTimeMillis()
        // The process age drives the "Is Fresh Start" log line, which is true under 10000 ms. For
        // example, a process started 4000 ms ago logs true.
        val processAge = currentTime - Emag.processStartTime
        // A null push object gives -1, which takes the non-silent path below and clears the
        // explicit-open flag.
        val pushType = obsalioPushObject?.getPushType() ?: -1

        ErrorReporter.logError(7, "ObsalioPushActionsCallbacks", """
            ════════════════════════════════════════════════════
            PUSH RECEIVED
            Push Type: $pushType
            Process Age: ${processAge}ms
            Is Fresh Start: ${processAge < 10000}
            Foreground Activity: ${Emag.foregroundActivity != null}
            User Opened App: ${Emag.userOpenedAppExplicitly}
            ════════════════════════════════════════════════════
        """.trimIndent())

        // For non-silent pushes, reset the user interaction flag
        if (pushType != 6) {
            ErrorReporter.logError(7, "ObsalioPushActionsCallbacks", "Normal push received - Resetting user interaction flag to prevent false analytics")
            // Every push that is not type 6 clears the flag, including the -1 case. Only
            // onPushOpen or onPushButtonClicked set it back.
            Emag.userOpenedAppExplicitly = false
        }

        // Handle silent pushes: skip everything unless the preload flag is set
        if (pushType == 6) {
            ErrorReporter.logError(7, "ObsalioPushActionsCallbacks", "⚠️ SILENT PUSH DETECTED - BLOCKING ALL BACKEND OPERATIONS")

            // Null JSON, a missing key or a false value all count the push and return. An
            // exception also returns, but leaves the count unchanged.
            try {
                val jsonObject = obsalioPushObject?.getCustomJson()

                // ONLY allow operations if shouldPreload: true is explicitly set
                if (jsonObject != null && jsonObject.has("shouldPreload") && jsonObject.get("shouldPreload").asBoolean) {
                    ErrorReporter.logError(7, "ObsalioPushActionsCallbacks", "✓ Preload flag detected - allowing limited preload operations")
                } else {
                    // NO preload flag = SKIP ALL operations in silent push
                    ErrorReporter.logError(7, "ObsalioPushActionsCallbacks", "✓ No preload flag - Skipping ALL operations (no backend calls, no session refresh)")

                    // Track silent push count but skip everything else
                    Emag.silentPushReceivedCount++
                    return // Exit completely - no operations at all
                }

            } catch (e: Exception) {
                ErrorReporter.logError(1, "ObsalioPushActionsCallbacks", "Error parsing silent push - BLOCKING ALL OPERATIONS: ${e.message}")
                return // Error parsing = be safe and bail
            }
        }

        // Reached by non-silent pushes and by silent pushes that carry shouldPreload true.
        ErrorReporter.logError(7, "ObsalioPushActionsCallbacks", "onPushReceive - Normal push")
    }

    override fun onPushDismiss(context: Context, carouselObject: Bundle?, push: ObsalioPushObject?) {
        ErrorReporter.logError(7, "ObsalioPushActionsCallbacks", "onPushDismiss")
    }

    override fun onCarouselObjectSelected(
        context: Context,
        carouselObject: Bundle?,
        push: ObsalioPushObject?,
        carouselObjectIndex: Int,
        object1: ObsalioCarouselObject?
    ) {
        ErrorReporter.logError(7, "ObsalioPushActionsCallbacks", "onCarouselObjectSelected")
    }

    override fun onPushButtonClicked(
        context: Context,
        carouselObject: Bundle?,
        push: ObsalioPushObject?
    ) {
        ErrorReporter.logError(7, "ObsalioPushActionsCallbacks", "onPushButtonClicked")
        // Mark as user opened
        Emag.userOpenedAppExplicitly = true
        Emag.lastUserActivityTime = System.currentTimeMillis()
    }
}
