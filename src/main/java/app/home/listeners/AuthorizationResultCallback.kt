/*
 * Reacts to an asynchronous result in one of two ways chosen by kind. With kind 0 the result is a
 * ReadRedirection for an issue: the issues fragment handles it and reloads its list, and the
 * outcome is logged and reported as a download click. Any other kind treats the result as a form
 * validity flag for the feedback form and restores its submit button, possibly raising an alert.
 * target and payload must match the kind, or the casts throw ClassCastException.
 */
package app.home.listeners

import android.app.AlertDialog
import android.graphics.Color
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.managers.ReadRedirection
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import com.zenmefen.edergi.ui.fragment.setting.FeedbackFragment
import app.startup2.StartupHelper
import app.ui.binding.FormBindingBase
import ui.feedback.ErrorDialogListener
import ui.feedback.RetryDialogListener

class AuthorizationResultCallback(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val it = result as ReadRedirection
                val b = target as com.zenmefen.edergi.ui.fragment.home.IssuesFragment
                val issue = payload as Issue

                // The redirection is handled before the list reload, with the second argument
                // true.
                b.handleRedirection(it, true)
                b.loadMagazines()
                GenericEventManager.saveClientLog(
                    "Content_Authorization_Result",
                    "issueId - ${issue.id} result : $it"
                )
                GenericEventManager.postDownloadButtonClickEvent(issue.id, "")
            }
            else -> {
                // A null result counts as invalid, because only an exact true passes this
                // comparison.
                val isValid = (result as Boolean?) == true
                val b = target as FormBindingBase
                val fragment = payload as FeedbackFragment

                // Both branches re-enable the button, fully opaque, in the configured colour; only
                // a valid result can also show an alert. Color.parseColor throws
                // IllegalArgumentException on an unparseable colour string.
                if (isValid) {
                    b.submitButton.alpha = 1f
                    b.submitButton.isEnabled = true
                    b.submitButton.setBackgroundColor(Color.parseColor(StartupHelper.buttonColor()))
                    // The dropdown text is checked against the two configured triggers in order,
                    // so the first match wins. requireContext throws if the fragment is detached.
                    if (b.countryDropdown.text.toString() == StartupHelper.firstAlertTrigger()) {
                        val builder = AlertDialog.Builder(fragment.requireContext())
                        builder.setTitle(StartupHelper.firstAlertTitle())
                        builder.setNeutralButton(StartupHelper.alertButtonText(), ErrorDialogListener())
                        builder.show()
                    } else if (b.countryDropdown.text.toString() == StartupHelper.secondAlertTrigger()) {
                        val builder = AlertDialog.Builder(fragment.requireContext())
                        builder.setTitle(StartupHelper.secondAlertTitle())
                        builder.setNeutralButton(StartupHelper.alertButtonText(), RetryDialogListener())
                        builder.show()
                    }
                } else {
                    b.submitButton.alpha = 1f
                    b.submitButton.isEnabled = true
                    b.submitButton.setBackgroundColor(Color.parseColor(StartupHelper.buttonColor()))
                }
            }
        }
    }
}
