package com.obsalio.callbacks

import android.content.Context
import android.os.Bundle
import com.obsalio.ObsalioCarouselObject
import com.obsalio.ObsalioPushObject

/**
 * The app's hooks for push events. Receive, register and dismiss come from the SDK's broadcasts;
 * open, button and carousel taps come after the tap's action has run.
 */
interface NMPushActionCallbacks {
    fun onPushRegister(context: Context, platform: String?, token: String?)
    fun onPushReceive(context: Context, bundle: Bundle?, obsalioPushObject: ObsalioPushObject?)
    fun onPushOpen(context: Context, carouselObject: Bundle?, push: ObsalioPushObject?)
    fun onPushDismiss(context: Context, carouselObject: Bundle?, push: ObsalioPushObject?)
    fun onPushButtonClicked(context: Context, carouselObject: Bundle?, push: ObsalioPushObject?)
    fun onCarouselObjectSelected(
        context: Context,
        carouselObject: Bundle?,
        push: ObsalioPushObject?,
        carouselObjectIndex: Int,
        object1: ObsalioCarouselObject?
    )
}
