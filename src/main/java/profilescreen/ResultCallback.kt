package profilescreen

import android.view.View
import androidx.lifecycle.Observer
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.data.model.response.media.UploadProfileImageResponseDTO
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment

/**
 * The account page's profile photo upload (kind 0): while it loads the spinner stands in for the
 * photo, which keeps its space; any other state shows the photo again.
 */
class ResultCallback(private val fragment: AccountFragment, private val kind: Int) :
    Observer<Resource<UploadProfileImageResponseDTO?>> {
    override fun onChanged(resource: Resource<UploadProfileImageResponseDTO?>?) {
        val loading = resource?.status == Status.LOADING
        fragment.binding?.progressBar?.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        fragment.binding?.coverImage?.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }
}
