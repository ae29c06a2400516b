package app.download

import android.graphics.Typeface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TypefaceLoadedCallback(
	private val textView: FontTextView,
	private val onComplete: () -> Unit
) : (Typeface) -> Unit {
	/**
	 * May be called off the main thread. onComplete runs only after the typeface is set.
	 */
	override fun invoke(typeface: Typeface) {
		// The typeface has to be applied on the main thread
		CoroutineScope(Dispatchers.Main).launch {
			textView.typeface = typeface
			onComplete()
		}
	}
}
