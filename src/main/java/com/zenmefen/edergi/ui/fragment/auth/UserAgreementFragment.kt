/*
 * Shows an agreement screen: onCreateView inflates a LottieItemBinding, reads three values from
 * the fragment arguments, starts the animation and sets the starting state of every button. The
 * accepted flag read from the arguments picks the message text. The secondary button starts
 * disabled and faint, while the primary and more buttons start enabled. The checkbox and the three
 * buttons each get a listener built with this fragment, so what they do on a tap lives in those
 * listener classes.
 */
package com.zenmefen.edergi.ui.fragment.auth

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import authsupport.AgreementBaseFragment
import authsupport.AgreementCheckedListener
import app.callbacks2.ClickHandler
import app.callbacks2.UserAgreementViewModelSupplier
import app.callbacks.ResourceViewModel
import app.ui.binding.LottieItemBinding
import ui.collection.ActionClickListener
import com.zenmefen.edergi.R
import app.helpers.TextStyleUtils
import app.ui.issues.FavoriteClickListener

/**
 * UserAgreementFragment displays the user agreement and the controls for accepting it.
 */
class UserAgreementFragment : AgreementBaseFragment() {

    /**
     * Set at the start of onCreateView and null until then, which is why every later access uses
     * safe calls.
     */
    var binding: LottieItemBinding? = null
    val viewModel: ResourceViewModel by lazy(UserAgreementViewModelSupplier(this))
    var source: String? = null
    var title: String? = null
    /**
     * Nullable so it can stay null when the fragment has no arguments; Bundle.getBoolean returns
     * false for a missing key, so once arguments exist it is never null.
     */
    var accepted: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LottieItemBinding.inflate(inflater, container, false)
        prepareViews()

        arguments?.let {
            source = it.getString(app.startup2.StartupHelper.gd())
            title = it.getString(app.startup2.StartupHelper.s())
            accepted = it.getBoolean(app.startup2.StartupHelper.qul())
        }

        binding?.animationView?.apply {
            setAnimation(R.raw.anim)
            speed = 0.8f
            playAnimation()
        }

        binding?.apply {
            footer.alpha = 1.0f
            moreButton.apply {
                alpha = 1.0f
                isEnabled = true
            }
            secondaryButton.apply {
                isEnabled = false
            }

            primaryButton.apply {
                isEnabled = true
            }

            // Only an explicit true selects resend_confirmation; both false and null (no
            // arguments) fall through to confirm_and_continue.
            val messageTextId = if (accepted == true) {
                R.string.resend_confirmation
            } else {
                R.string.confirm_and_continue
            }

            messageText.text = getString(messageTextId)
            // Alpha 0.1 together with isEnabled = false above makes the secondary button start
            // nearly invisible as well as untappable.
            secondaryButton.alpha = 0.1f
            secondaryButton.setBackgroundColor(Color.parseColor(app.startup2.StartupHelper.hre()))
            checkBox.setOnCheckedChangeListener(AgreementCheckedListener(this@UserAgreementFragment))

            primaryButton.text = TextStyleUtils.createHighlightedText(20, app.startup2.StartupHelper.gma())
            primaryButton.setOnClickListener(ActionClickListener(this@UserAgreementFragment, 1))

            moreButton.setOnClickListener(ClickHandler(this@UserAgreementFragment, 0))
            secondaryButton.setOnClickListener(FavoriteClickListener(this@UserAgreementFragment, 1))
        }

        return binding?.root
    }

}
