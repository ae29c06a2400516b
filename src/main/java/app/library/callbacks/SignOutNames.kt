package app.library.callbacks

import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.RepoRepository
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.viewmodel.profile.AccountViewModel
import entrypoints.EntryPointResolver

// The account page's sign-out calls, under the names its handlers use.

/** Signs out on the server, which then starts a guest session (mapping inferred from the names). */
internal fun AuthRepository.update(completion: (Boolean) -> Unit) = logOut(completion)

/** The versions repository, from the app's repositories (the account page's view model holds none). */
internal val AccountViewModel.versionsRepository: RepoRepository
    get() = EntryPointResolver.resolve(Emag.Companion, RepositoryModule.RepositoryModuleInterface::class.java).getVersionsRepo()

/** Refreshes the stored repository versions; completion gets whether they came. */
internal fun RepoRepository.fetch(completion: (Boolean) -> Unit) = getUpToDateVersions(completion)
