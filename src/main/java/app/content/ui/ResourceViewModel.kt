/*
 * View model that only holds a content repository and a resource repository, adding no behaviour.
 */
package app.content.ui

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.ResourceRepository

class ResourceViewModel(val paperRepository: ContentRepository, val resourceRepository: ResourceRepository) : ViewModel()
