package app.library.callbacks

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment
import com.zenmefen.edergi.viewmodel.profile.AccountViewModel

/** The account page's answer to the session state after a sign-out: the mode 1 branch of [ResourceOrToggleCallback]. */
typealias EventCompletion = ResourceOrToggleCallback

/** The account page's view model, under the getter name its handlers call. */
internal fun AccountFragment.getViewModel() = viewModel

/** Whether the account page is still shown; a sign-out clears it. */
internal var AccountFragment.isPageActive: Boolean
    get() = initialized
    set(value) { initialized = value }

/** The account page's delete goes through its view model, which knows the signed-in account. */
internal val AccountViewModel.repository get() = this

/** Whether a session is stored (the sign-out's new guest session), read before [reset]. */
internal fun AuthRepository.currentState(): Boolean = gotSession()

/** Lowers the session renewal flag, so no request waits on a renewal of the signed-out session. */
internal fun AuthRepository.reset() { AuthRepository.isRenewingSession = false }

/** A loaded account (its profile) shown on the account page. */
@Suppress("UNCHECKED_CAST")
internal fun AccountFragment.handleAccountResource(resource: Resource<*>?) = handleProfile(resource as Resource<Profile>?)
