/*
 * A ViewModel that holds only the content repository passed to it.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.ContentRepository

class ContentViewModel(val contentRepo: ContentRepository) : ViewModel()
