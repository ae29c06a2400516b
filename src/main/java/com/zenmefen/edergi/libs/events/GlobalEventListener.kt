/*
 * Callback contract for receivers of named events dispatched by GlobalEventApplication.
 */
package com.zenmefen.edergi.libs.events

interface GlobalEventListener {
    fun onGlobalEvent(eventName: String?, data: Any?, netStatus: Boolean, responseCode: Int)
}
