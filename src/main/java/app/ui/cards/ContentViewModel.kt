/*
 * ViewModel holding just the content repository given at construction.
 */
package app.ui.cards

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.ContentRepository

class ContentViewModel(val contentRepo: ContentRepository) : ViewModel()
