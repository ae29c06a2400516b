package com.zenmefen.edergi.utility

import android.util.Log

/**
 * The app's log. level is an android.util.Log priority; topic names the part of the app that
 * wrote the line (1 errors, 7 push, 11 network) and is added to the tag.
 */
object Logger {

    object Topic {
        const val OBSALIO = 7
    }

    fun log(level: Int, tag: String, message: String, topic: Int = 0) {
        Log.println(level, if (topic == 0) tag else "$tag[$topic]", message)
    }
}
