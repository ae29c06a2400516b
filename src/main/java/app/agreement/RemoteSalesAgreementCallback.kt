package app.agreement

import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.ui.dialog.RemoteSalesAgreementDialogFragment

/**
 * Kind 2, the one the agreement dialog creates, loads the agreement for the signed-in user into
 * the dialog given as target.
 */
class RemoteSalesAgreementCallback(val target: Any, val kind: Int) : (User) -> Unit {
    override fun invoke(user: User) {
        RemoteSalesAgreementDialogFragment.loadAgreement(user, target as RemoteSalesAgreementDialogFragment)
    }
}
