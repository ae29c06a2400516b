/*
 * Shows a lottery's image, title and text, read from the fragment arguments, with two checkboxes
 * that gate an action button. The button stays disabled and dimmed to 0.3 alpha until both boxes
 * are checked, the rule that updateSubmitState applies. The checkbox listeners receive the binding
 * and this fragment. showJoinDialog passes two strings to a single reused dialog instance and
 * shows it through the foreground activity.
 */
package com.zenmefen.edergi.ui.fragment.lottery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.CheckableRowBaseBinding
import app.callbacks.UiEventCallback
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Lottery
import com.zenmefen.edergi.managers.ConfigurationManager
import app.helpers.ImageLoader
import app.helpers.TextStyleUtils
import app.lottery.ui.ContractCheckedListener
import app.lottery.ui.HomeNavigateClickListener
import app.lottery.ui.HomeShortcutClickListener
import app.lottery.ui.InjectedLotteryDetailBase
import app.lottery.ui.LotteryActionClickListener
import app.lottery.ui.PrivacyCheckedListener
import app.lottery.ui.PrivacyNoticeClickListener

class LotteryDetailFragment : InjectedLotteryDetailBase() {

    var binding: CheckableRowBaseBinding? = null

/**
 * Exposed as a plain JVM field with no getter or setter, and overwritten each time onCreateView
 * reads the arguments.
 */
@JvmField
    var lottery: Lottery? = null

    /**
     * Built once with the fragment, so every call to showJoinDialog reuses this instance and its
     * callback.
     */
    val joinDialog: MandatoryInformationDialogFragment = MandatoryInformationDialogFragment().apply {
        callback = UiEventCallback(this@LotteryDetailFragment, 2)
    }

    fun updateSubmitState() {
        // Comparing with true treats a missing binding as unchecked, and the button update below
        // then finds no view and does nothing.
        val contractChecked = binding?.firstCheck?.isChecked == true
        val privacyChecked = binding?.secondCheck?.isChecked == true

        val enabled = contractChecked && privacyChecked
        binding?.thirdButton?.apply {
            isEnabled = enabled
            // Example: first box checked and second not gives enabled false and alpha 0.3, while
            // both checked gives full opacity.
            alpha = if (enabled) 1f else 0.3f
        }
    }

    fun showJoinDialog(fullName: String?, address: String?) {
        // The isAdded guard keeps the same dialog instance from being shown a second time while it
        // is still attached.
        if (!joinDialog.isAdded) {
            joinDialog.arguments = Bundle().apply {
                putString(app.startup2.StartupHelper.ltd(), fullName)
                putString(app.startup2.StartupHelper.onf(), address)
            }
            (Emag.foregroundActivity)?.supportFragmentManager?.let {
                joinDialog.show(it, app.startup2.StartupHelper.fel())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.settings_view, container, false, null)

        binding?.let { detailBinding ->
            arguments?.apply {
                // as? yields null when the argument is absent or not a Lottery, which clears
                // lottery and leaves the image and texts unset.
                lottery = getSerializable(app.startup2.StartupHelper.wrk()) as? Lottery
                lottery?.let {
                    binding?.apply {
                        ImageLoader.loadScaledImage(thirdIcon, it.image, ConfigurationManager.ISSUE_RESOLUTION_FACTOR * 450, R.drawable.placeholder_wide)
                        thirdText.text = it.textTitle
                        firstText.text = it.textContent
                    }
                }
            }

            val firstButtonText = TextStyleUtils.createHighlightedText(17, app.startup2.StartupHelper.wev())
            detailBinding.firstButton.text = firstButtonText

            val secondButtonText = TextStyleUtils.createHighlightedText(16, app.startup2.StartupHelper.mij())
            detailBinding.secondButton.text = secondButtonText

            // Starts in the same disabled, dimmed state that updateSubmitState gives when neither
            // box is checked.
            detailBinding.thirdButton.apply {
                isEnabled = false
                alpha = 0.3f
            }

            detailBinding.firstCheck.setOnCheckedChangeListener(ContractCheckedListener(detailBinding, this@LotteryDetailFragment))

            detailBinding.secondCheck.setOnCheckedChangeListener(PrivacyCheckedListener(detailBinding, this@LotteryDetailFragment))

            detailBinding.firstButton.setOnClickListener(LotteryActionClickListener(this@LotteryDetailFragment, 0))

            detailBinding.secondButton.setOnClickListener(PrivacyNoticeClickListener(this@LotteryDetailFragment))

            detailBinding.firstIcon.setOnClickListener(HomeNavigateClickListener())

            detailBinding.thirdButton.setOnClickListener(HomeShortcutClickListener())
        }

        return binding?.root
    }
}
