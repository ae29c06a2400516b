/*
 * Builds a new LoadCompletedPreferences from the stored Context on each call.
 */
package app.peltedor.view

import android.content.Context
import app.storage.status.LoadCompletedPreferences

class RaltaRiaFactory(private val context: Context) : () -> Any {

    override fun invoke(): Any =
        LoadCompletedPreferences(context)
}
