package app.favorites

import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment
import com.zenmefen.edergi.viewmodel.profile.UpdateProfileViewModel

/** The profile form's view model, under the getter name its save button calls. */
internal fun UpdateProfileFragment.getViewModel() = viewModel

/** The profile save starts from the stored profile, which the form's save handler compares and sends. */
internal fun AccountRepository.saveProfile(completion: (Profile?) -> Unit) = getProfile(completion)

/** The form view model's account repository, under the name the save button reads. */
internal val UpdateProfileViewModel.accountRepository get() = repository
