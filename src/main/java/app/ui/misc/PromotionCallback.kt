/*
 * Handles two results selected by kind, which comes first in the constructor, unlike the other
 * callbacks in this package. Kind 0 treats target as a Profile consumer and secondTarget as a
 * ProfileViewModel: it calls the consumer first and then posts the profile. Any other kind handles
 * a promotion registration result, with target as the submit button and secondTarget as the
 * RegisterPromotionFragment. Both outcomes re-enable the button and then lead to a dialog.
 */
package app.ui.misc

import android.graphics.Color
import app.profile.listeners.ConfirmAction
import app.profile.listeners.DismissAction
import app.profile.listeners.DismissCallback
import app.profile.listeners.ShowInfoDialogCallback
import app.base.CallbackDialogFragment
import app.base.InfoDialogFragment
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.promotion.ConsumedPromotion
import com.zenmefen.edergi.ui.fragment.profile.RegisterPromotionFragment
import com.google.android.material.button.MaterialButton
import androidx.core.content.ContextCompat

class PromotionCallback(
    val kind: Int,
    val target: Any,
    val secondTarget: Any
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null profile returns null at once, so neither the lambda nor profileResult
                // sees it.
                val profile = arg as Profile? ?: return null
                (target as (Profile) -> Unit).invoke(profile)
                (secondTarget as ProfileViewModel).profileResult.postValue(
                    Resource.success(profile)
                )
                Unit
            }
            else -> {
                val result = arg as ConsumedPromotion?
                val btnSubmitPromotion = target as MaterialButton
                val fragment = secondTarget as RegisterPromotionFragment

                // The code treats a non-null ConsumedPromotion as success and null as failure.
                if (result != null) {
                    val dialog = InfoDialogFragment().apply {
                        callback = ConfirmAction()
                    }

                    // Both branches restore alpha, background colour and enabled state. Here the
                    // colour comes from a colour resource; in the failure branch it comes from a
                    // parsed string.
                    btnSubmitPromotion.alpha = 1f
                    btnSubmitPromotion.setBackgroundColor(
                        ContextCompat.getColor(
                            Emag.getAppContext(),
                            R.color.button_primary
                        )
                    )
                    btnSubmitPromotion.isEnabled = true

                    // Reading the Lazy value creates the fragment's ViewModel if needed. The locally
                    // stored account is passed to the dialog callback.
                    val viewModel = fragment.viewModelLazy.value
                    // This branch never calls show itself. The dialog and the fragment are handed
                    // to ShowInfoDialogCallback, which getAccount invokes.
                    viewModel.getAccount(ShowInfoDialogCallback(dialog, fragment))
                } else {
                    // Dismissal goes to DismissCallback(0), and the action button goes to
                    // DismissAction bound to the fragment.
                    val dialog = CallbackDialogFragment().apply {
                        dismissCallback = DismissCallback(0)
                        actionCallback = DismissAction(fragment)
                    }

                    btnSubmitPromotion.alpha = 1f
                    btnSubmitPromotion.setBackgroundColor(
                        Color.parseColor(app.startup2.StartupHelper.oxp())
                    )
                    btnSubmitPromotion.isEnabled = true

                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached. The button has already been re-enabled by then.
                    dialog.show(
                        fragment.requireActivity().supportFragmentManager,
                        app.startup2.StartupHelper.veq()
                    )
                }
                Unit
            }
        }
    }
}
