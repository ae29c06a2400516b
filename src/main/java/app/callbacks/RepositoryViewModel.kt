/*
 * Holds the four repositories passed in at construction and exposes each one as a read-only
 * property, so callers reach the same instances through this ViewModel for as long as it lives.
 */
package app.callbacks

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import app.sync.RepoVersionSync
import com.zenmefen.edergi.data.repository.AccountRepository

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
