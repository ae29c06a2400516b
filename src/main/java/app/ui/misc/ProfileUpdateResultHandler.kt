package app.ui.misc

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.viewmodel.profile.UpdateProfileViewModel

/**
 * A saved profile's answer: callback hears it first, then the form's view model shows the saved
 * profile. A failed save (null) reaches callback only.
 */
class ProfileUpdateResultHandler(
    val callback: (Any?) -> Unit,
    val viewModel: UpdateProfileViewModel
) : (Profile?) -> Unit {
    override fun invoke(profile: Profile?) {
        callback(profile)
        profile?.let { viewModel.profileResult.postValue(Resource.success(it)) }
    }
}
