package app.callbacks

import androidx.lifecycle.ViewModel
import app.sync.AuthRepository
import app.sync.ContentRepository
import app.sync.RepoVersionSync
import app.sync.AccountRepository

/**
 * Holds the four repositories it is given and exposes them as read-only properties for the
 * lifetime of the view model.
 */
class RepositoryViewModel constructor(
    accountRepo: AccountRepository,
    authRepo: AuthRepository,
    contentRepo: ContentRepository,
    versionsRepo: RepoVersionSync
): ViewModel() {

    val authRepository: AuthRepository = authRepo

    val accountRepository: AccountRepository = accountRepo

    val versionsRepository: RepoVersionSync = versionsRepo

    val contentRepository: ContentRepository = contentRepo

}
