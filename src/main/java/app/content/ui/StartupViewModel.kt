package app.content.ui

import androidx.lifecycle.ViewModel
import app.sync.AuthRepository
import app.sync.ContentRepository
import app.sync.RepoVersionSync

/**
 * Only holds the three repositories and declares no state or methods.
 */
class StartupViewModel(val authRepo: AuthRepository, val contentRepository: ContentRepository, val versionsRepository: RepoVersionSync) : ViewModel()
