package com.obsalio

import com.google.gson.JsonObject

/**
 * A popup waiting to be shown: the action that presents it, when it expires (0 never) and whether
 * it must be dropped instead of kept when it cannot be shown at once.
 */
class Popup(
    val pushId: String?,
    val pushInstanceId: String?,
    val action: JsonObject?,
    val expirationTime: Long,
    val isWebWidget: Boolean,
    val isInstantShow: Boolean
) {
    /**
     * A popup marked "poh" may be shown while the app is in the background: the app is brought to
     * the front for it.
     */
    fun canPopupOnHome(): Boolean = action?.get(KEY_POPUP_ON_HOME)?.asBoolean == true

    companion object {
        const val KEY_POPUP_ON_HOME = "poh"
    }
}

/** An in-app message as the app's callbacks see it. */
open class ObsalioInAppMessage(
    val pushId: String?,
    val pushInstanceId: String?,
    val title: String?,
    val text: String?
)

/**
 * An in-app message waiting to be shown. Its content ("t" title, "x" text) comes from the push's
 * in-app message action; a tap runs the push action.
 */
class InAppMessage(
    val content: JsonObject?,
    pushId: String?,
    pushInstanceId: String?,
    val action: JsonObject?,
    val expirationTime: Long
) : ObsalioInAppMessage(
    pushId,
    pushInstanceId,
    content?.get("t")?.takeIf { it.isJsonPrimitive }?.asString,
    content?.get("x")?.takeIf { it.isJsonPrimitive }?.asString
)
