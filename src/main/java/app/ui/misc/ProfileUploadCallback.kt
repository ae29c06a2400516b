package app.ui.misc

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.response.media.UploadProfileImageResponseDTO

/**
 * An uploaded profile photo: [success] gets its address first (nothing when the answer has none),
 * then the view model's upload result is the answer.
 */
class ProfileUploadCallback(
    private val success: (String) -> Unit,
    private val viewModel: ProfileViewModel
) : (UploadProfileImageResponseDTO?) -> Unit {
    override fun invoke(response: UploadProfileImageResponseDTO?) {
        response?.url?.let(success)
        viewModel.uploadResult.postValue(Resource.success(response))
    }
}
