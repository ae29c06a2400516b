/*
 * Posts an error message to the main looper as a UiUpdateTask bound to the view, so the task runs
 * on the main thread whichever thread reports the error.
 */
package com.fentavio.peltedor.zentabex.core

import android.os.Handler
import android.os.Looper
import app.feed.UiUpdateTask

internal class ErrorMessageHandler(private val view: STRZentaBexView) : Function1<String, Unit> {
    override fun invoke(errorMessage: String) {
        Handler(Looper.getMainLooper()).post(
            UiUpdateTask(
                0,
                view,
                errorMessage
            )
        )
    }
}
