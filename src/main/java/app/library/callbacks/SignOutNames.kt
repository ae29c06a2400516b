package app.library.callbacks

import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.RepoRepository
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.viewmodel.profile.AccountViewModel
import entrypoints.EntryPointResolver

// The account page's sign-out calls, under the names its handlers use.

/**
 * After a sign-out, with its guest session stored, the page renews that session: a new guest
 * session is signed in and stored once it comes; completion gets whether it came.
 */
internal fun AuthRepository.update(completion: (Boolean) -> Unit) = loginGuest { completion(it != null) }

/** The versions repository, from the app's repositories (the account page's view model holds none). */
internal val AccountViewModel.versionsRepository: RepoRepository
    get() = EntryPointResolver.resolve(Emag.Companion, RepositoryModule.RepositoryModuleInterface::class.java).getVersionsRepo()

/** Refreshes the stored repository versions; completion gets whether they came. */
internal fun RepoRepository.fetch(completion: (Boolean) -> Unit) = getUpToDateVersions(completion)
