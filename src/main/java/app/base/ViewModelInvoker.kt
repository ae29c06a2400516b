package app.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.viewmodel.profile.UpdateProfileViewModel
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment

/**
 * Code 0 runs the dialog's close callback and returns Unit. Any other code returns an
 * UpdateProfileViewModel scoped to an UpdateProfileFragment.
 */
class ViewModelInvoker(val bindingTarget: Fragment, val dataCode: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (dataCode) {
            0 -> {
                (bindingTarget as SubscriptionDialogFragment).__invoke()
                Unit
            }
            else -> ViewModelProvider(bindingTarget as UpdateProfileFragment)[UpdateProfileViewModel::class.java]
        }
    }
}

private fun SubscriptionDialogFragment.__invoke() {
    onCloseCallback?.invoke()
}
