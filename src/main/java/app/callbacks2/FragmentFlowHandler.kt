/*
 * Handles a single value for one of two fragments chosen by kind: a login flag on the agreement
 * screen, or a presentation style on the interviews screen.
 */
package app.callbacks2

import com.zenmefen.edergi.ui.fragment.BaseFragment
import app.callbacks.CompletionCallback
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.ui.fragment.auth.UserAgreementFragment
import com.zenmefen.edergi.ui.fragment.interview.InterviewsFragment
import com.zenmefen.edergi.ui.fragment.interview.presentationStyleResource
import app.callbacks.LoginCompletionCallback

class FragmentFlowHandler(private val target: BaseFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any kind other than 0 posts the style as a success resource; a null value fails the
        // non-null cast.
        when (kind) {
            0 -> {
                val fragment = target as UserAgreementFragment
                // A null or false flag does nothing; only true starts the version fetch.
                if (value as Boolean? == true) fragment.viewModel.versionsRepo.fetchVersion(CompletionCallback(LoginCompletionCallback(), 0))
            }
            else -> (target as InterviewsFragment).viewModel.presentationStyleResource.postValue(Resource.success(value as CollectionPresentationStyle))
        }
    }
}
