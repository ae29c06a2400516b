package app.callbacks2

import app.callbacks.ResourceViewModel
import app.res.ids.NavigationFinder
import app.res.ids.navigateHome
import app.sync.RepoVersionSync
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.fragment.auth.UserAgreementFragment
import com.zenmefen.edergi.viewmodel.auth.VerifySmsCodeViewModel
import dagger.hilt.EntryPoints

/** The versions fetched after sign-in need no follow-up: the same empty completion. */
internal typealias AccountRepository = app.callbacks.LoginCompletionCallback

// The repository calls of the sign-in pages, under the names their handlers use.
internal fun AuthRepository.checkLogin(): Boolean = gotSession()
internal fun AuthRepository.refreshSession() = updateObsalioUser()
internal fun AuthRepository.networkUpdateUser() = updateObsalioUser()
internal fun AuthRepository.signOut(completion: (Any?) -> Any?) = logOut { completion(it) }
internal fun AccountRepository.addListener(completion: (Any?) -> Unit) = getFavorites { completion(it) }
internal fun AccountRepository.addObserver(completion: (Any?) -> Unit) = getBookmarks { completion(it) }
internal fun AccountRepository.observeLibrary(completion: (Any?) -> Any?) = getLibraryRecords { completion(it) }
internal fun AccountRepository.fetchFavorites(completion: (Any?) -> Any) = getFavorites { completion(it) }
internal fun AccountRepository.fetchSubscriptions(completion: (Any?) -> Any?) = getBookmarks { completion(it) }
internal fun AccountRepository.fetchLibrary(completion: (Any?) -> Any) = getLibraryRecords { completion(it) }
internal fun RepoVersionSync.fetchVersion(completion: (Boolean) -> Unit) = refreshAllVersions(completion)

/** The voice newsletters, which sign-in loads into the player. */
internal fun ContentRepository.fetchActiveSubscriptions(completion: (Any?) -> Unit) = fetchVoiceNewsletters(callback = { completion(it) })
internal fun ContentRepository.fetchNewsletters(completion: (Any?) -> Any?) = fetchVoiceNewsletters(callback = { completion(it) })

/** The user agreement page's newsletter source: its content repository. */
internal val ResourceViewModel.newsletterRepo get() = contentRepo

/** The SMS code page's account repository, under the name its sign-in handler reads. */
internal val VerifySmsCodeViewModel.libraryRepository get() = accountRepository

/** The SMS code page's content repository (its view model holds none), from the app's repositories. */
internal val VerifySmsCodeViewModel.subscriptionRepository: ContentRepository
    get() = EntryPoints.get(Emag.getAppContext(), RepositoryModule.RepositoryModuleInterface::class.java).contentRepo

/** Leaving the user agreement page for the home screen. */
internal fun UserAgreementFragment.navigateNext() = NavigationFinder.find(this).navigateHome()

/** The versions fetched after a guest sign-in need no follow-up either. */
internal typealias CompletionCallback = app.callbacks.LoginCompletionCallback
