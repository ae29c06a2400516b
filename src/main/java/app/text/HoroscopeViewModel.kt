package app.text

import androidx.lifecycle.ViewModel
import app.sync.ContentRepository

/**
 * Exposes contentRepo publicly and declares no state of its own.
 */
class HoroscopeViewModel (val contentRepo: ContentRepository) : ViewModel() {
}
