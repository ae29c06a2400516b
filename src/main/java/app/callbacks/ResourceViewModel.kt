/*
 * Holds the resource, auth, account, version-sync and content repositories as public constructor
 * properties of an AndroidX ViewModel that adds no behaviour of its own.
 */
package app.callbacks

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import app.sync.RepoVersionSync
import com.zenmefen.edergi.data.repository.ResourceRepository

class ResourceViewModel(
    val resourceRepo: ResourceRepository,
    val authRepo: AuthRepository,
    val accountRepo: AccountRepository,
    val versionsRepo: RepoVersionSync,
    val contentRepo: ContentRepository
) : ViewModel()
