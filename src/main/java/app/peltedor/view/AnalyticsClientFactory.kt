/*
 * Builds a new LocaleResources from the stored Context on each call.
 */
package app.peltedor.view

import android.content.Context
import app.locale.LocaleResources

class AnalyticsClientFactory(private val context: Context) : Function0<Any> {

    override fun invoke(): Any =
        LocaleResources(context)
}
