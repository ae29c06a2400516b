package app.dialog

import android.app.Dialog
import android.content.Context

/**
 * A full-screen dialog whose content plays stories; the host pauses and resumes it.
 */
abstract class PeltedorBaseDialog(context: Context) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
    abstract fun pauseStory()

    abstract fun resumeStory()
}
