package app.content.ui

import app.callbacks.ResourceViewModel
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.ui.fragment.auth.UserAgreementFragment
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment
import com.zenmefen.edergi.viewmodel.auth.VerifySmsCodeViewModel

/** Kind 3 of [ResultHandler] is the SMS code page's answer to its guest sign-in. */
typealias FragmentResultHandler = ResultHandler

// The sign-in pages' view models and repositories, under the names their handlers use.
internal fun UserAgreementFragment.getViewModel() = viewModel
internal fun VerifySmsCodeFragment.getViewModel() = viewModel
internal val ResourceViewModel.repository get() = authRepo
internal val VerifySmsCodeViewModel.repository get() = this

/** A declined agreement leaves the user signed in as a new guest. */
internal fun AuthRepository.submit(completion: (User?) -> Unit) = createGuest(completion)

/** After a guest sign-in the versions are brought up to date. */
internal fun VerifySmsCodeViewModel.load(completion: (Boolean) -> Unit) = getUpToDateVersions(completion)
