/*
 * Supplies the fragment's ResourceViewModel; repeated calls return the same instance held in the
 * fragment's ViewModelStore, created by its default factory on first use.
 */
package app.callbacks2

import androidx.lifecycle.ViewModelProvider
import app.callbacks.ResourceViewModel
import com.zenmefen.edergi.ui.fragment.auth.UserAgreementFragment

class UserAgreementViewModelSupplier(private val owner: UserAgreementFragment) : () -> ResourceViewModel {
    override fun invoke(): ResourceViewModel = ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory)[ResourceViewModel::class.java]
}
