package app.base

import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.ui.dialog.RemoteSalesAgreementDialogFragment
import com.zenmefen.edergi.viewmodel.profile.RemoteSalesAgreementViewModel

/** Fills the agreement template for the user once it is fetched. */
typealias AgreementTemplateCallback = RemoteSalesAgreementAction

/** The agreement sheet opens expanded to the full height, as the document sheet does. */
typealias RemoteSalesShowListener = DocumentDialogExpandListener

/** Resolves the agreement view model from the dialog's own store. */
class RemoteSalesViewModelFactory(val fragment: RemoteSalesAgreementDialogFragment) : () -> RemoteSalesAgreementViewModel {
    override fun invoke(): RemoteSalesAgreementViewModel =
        ViewModelProvider(fragment)[RemoteSalesAgreementViewModel::class.java]
}
