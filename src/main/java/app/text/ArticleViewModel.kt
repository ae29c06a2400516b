/*
 * ViewModel that keeps the content repository as a public property; the auth repository is
 * accepted but not stored.
 */
package app.text

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository

class ArticleViewModel (
    val contentRepo: ContentRepository,
    authRepo: AuthRepository) : ViewModel() {
    }
