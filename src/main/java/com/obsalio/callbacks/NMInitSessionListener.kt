package com.obsalio.callbacks

import com.obsalio.ObsalioError

/**
 * Told once when the first session init request of a start ends; a null error means the session
 * is open.
 */
fun interface NMInitSessionListener {
    fun onSessionInit(error: ObsalioError?)
}
