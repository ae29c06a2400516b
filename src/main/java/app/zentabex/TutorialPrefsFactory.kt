package app.zentabex

import android.content.Context
import app.storage.status.GenericStatusPreferences

class TutorialPrefsFactory(private val host: Context) : () -> Any {
    /**
     * Uses the same status key as ZentaBexLayout's tutorial preferences.
     */
    override fun invoke(): Any = GenericStatusPreferences(
        context = host,
        statusKey = "stryly-tutorial-event"
    )
}
