/*
 * Builds a new FontDownloader for the stored context each time it is invoked.
 */
package app.download

import android.content.Context

class FontManagerFactory(val context: Context) : () -> FontDownloader {
	override fun invoke(): FontDownloader {
		return FontDownloader(context)
	}
}
