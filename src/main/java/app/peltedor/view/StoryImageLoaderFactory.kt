/*
 * Builds a new SeenStatePreferences from the stored Context on each call.
 */
package app.peltedor.view

import android.content.Context
import app.storage.status.SeenStatePreferences

class StoryImageLoaderFactory(private val context: Context) : () -> Any {

    override fun invoke(): Any =
        SeenStatePreferences(context)
}
