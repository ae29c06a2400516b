package app.callbacks

import androidx.lifecycle.ViewModel
import app.sync.AccountRepository
import app.sync.AuthRepository
import app.sync.ContentRepository
import app.sync.RepoVersionSync
import app.sync.ResourceRepository

/**
 * Holds the five repositories it is constructed with and adds no logic of its own.
 */
class ResourceViewModel(
    val resourceRepo: ResourceRepository,
    val authRepo: AuthRepository,
    val accountRepo: AccountRepository,
    val versionsRepo: RepoVersionSync,
    val contentRepo: ContentRepository
) : ViewModel()
