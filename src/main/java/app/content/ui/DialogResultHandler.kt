/*
 * Adapts one callback argument to one of four actions picked by kind at construction, and target
 * must have the type that kind expects or the cast throws ClassCastException. Kind 2 and any kind
 * other than 0 and 1 act only on a true result: kind 2 submits through the user agreement
 * fragment's view-model repository, and the others show an alert from the profile update fragment.
 */
package app.content.ui

import android.app.AlertDialog
import app.splash.CompletionCallback
import app.callbacks2.FragmentFlowHandler
import app.crypto.ErrorReporter
import app.profile.listeners.ChildAgeDialogClickListener
import com.zenmefen.edergi.ui.fragment.auth.UserAgreementFragment
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment

class DialogResultHandler(val target: Any, val kind: Int) : Function1<Any?, Any> {
    override operator fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            (target as (List<*>) -> Any?).invoke(p1 as List<*>)
            Unit
        }
        1 -> {
            (target as DialogResultHandler).invoke(p1 as Boolean)
            Unit
        }
        2 -> {
            // A null result counts as false here, so nothing is submitted.
            if ((p1 as Boolean?) == true) {
                val fragment = target as UserAgreementFragment
                val viewModel = fragment.getViewModel()
                val completion = FragmentFlowHandler(fragment, 0)
                viewModel.repository.submit(CompletionCallback(completion, 0))
            }
            Unit
        }
        else -> {
            // Unlike kind 2, p1 must be a non-null Boolean in this branch.
            if (p1 as Boolean) {
                val fragment = target as UpdateProfileFragment
                try {
                    val builder = AlertDialog.Builder(fragment.requireContext())
                    builder.setTitle(null)
                    builder.setMessage(app.startup2.StartupHelper.vao())
                    builder.setNeutralButton(app.startup2.StartupHelper.yri(), ChildAgeDialogClickListener(fragment))
                    builder.show()
                } catch (e: Exception) {
                    ErrorReporter.report(1, e, app.startup2.StartupHelper.bgm())
                }
            }
            Unit
        }
    }
}
