package app.text

import androidx.lifecycle.ViewModel
import app.sync.AuthRepository
import app.sync.ContentRepository

/**
 * authRepo is only a constructor parameter; it is never stored as a property.
 */
class ArticleViewModel (
    val contentRepo: ContentRepository,
    authRepo: AuthRepository) : ViewModel() {
    }
