package app.base

import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment

/**
 * The session state after the SMS code sign-in (kind 1, target the VerifySmsCodeFragment): with
 * a session the push account is brought up to date, without one the versions are fetched again.
 */
class EventCompletion(private val target: Any, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        val viewModel = (target as VerifySmsCodeFragment).viewModel
        if (loggedIn) viewModel.updateObsalioUser() else viewModel.getUpToDateVersions { }
    }
}
