package app.content.ui

import androidx.lifecycle.ViewModel
import app.sync.ContentRepository
import app.sync.ResourceRepository

/**
 * Only holds the two repositories and declares no state or methods.
 */
class ResourceViewModel(val contentRepo: ContentRepository, val resourceRepo: ResourceRepository) : ViewModel()
