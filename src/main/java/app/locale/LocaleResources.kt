/*
 * Resolves string resources in a chosen language. setLanguage stores a copy of the context's
 * configuration with the new locale. Each lookup after that reads through a configuration context
 * built from that copy; until a language is set, lookups use the context's own resources.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

class LocaleResources(private val context: Context) {
	var languageTag: String? = null
	var configuration: Configuration? = null

	fun setLanguage(languageTag: String?) {
		// A null tag keeps any earlier language instead of clearing it.
		if (languageTag == null) return
		this.languageTag = languageTag.lowercase(Locale.ROOT)
		// Copying the configuration leaves the context's own configuration unchanged.
		val baseConfig = Configuration(context.resources.configuration)
		this.languageTag?.let { baseConfig.setLocale(Locale.forLanguageTag(it)) }
		configuration = baseConfig
	}

	fun getFormattedString(resId: Int, vararg args: Any?): String {
		val config = configuration
		return if (config == null) {
			context.resources.getString(resId, *args)
		} else {
			// A new configuration context is created on every lookup.
			context.createConfigurationContext(config)
				.resources
				.getString(resId, *args)
		}
	}

	fun getString(resId: Int, vararg args: Any?): String = getFormattedString(resId, *args)

	companion object {
		fun getString(resources: LocaleResources, resId: Int): String = getString2(resources, resId)

		fun getString2(resources: LocaleResources, resId: Int): String {
			return resources.getFormattedString(resId)
		}
	}
}
