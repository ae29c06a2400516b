/*
 * ViewModel whose only state is the content repository it exposes.
 */
package app.text

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.ContentRepository

class NewspaperViewModel (val contentRepo: ContentRepository) : ViewModel() {
}
