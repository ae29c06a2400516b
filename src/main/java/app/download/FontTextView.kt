/*
 * A text view that loads a font through a lazily created FontDownloader, sets the resulting
 * typeface on the main thread and then runs onComplete.
 */
package app.download

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class FontTextView @JvmOverloads constructor(context: Context) : AppCompatTextView(context, null) {
	private val fontManager: FontDownloader by lazy(FontManagerFactory(context))

	fun applyFont(font: FontData, onComplete: () -> Unit) {
		fontManager.loadFont(font, TypefaceLoadedCallback(this, onComplete))
	}
}
