/*
 * Lets the user type an SMS code and submits it for verification. onCreateView reads mobile from
 * the arguments and shows it in the title. It also starts a ResendCountdownTimer and wires the
 * close, confirm, resend, code-change and back-press callbacks, each built with this fragment or
 * its binding. submitCode checks that the entered code has five characters. If it does, it dims
 * and locks the screen, plays the progress animation and runs verifyCode on the IO dispatcher with
 * a VerifyResultHandler; otherwise it shows a validation snackbar. A nested comparator orders
 * Newsletter items newest first.
 */
package com.zenmefen.edergi.ui.fragment.auth

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import authsupport.CloseClickListener
import authsupport.ResendCodeClickListener
import app.callbacks2.ResendCountdownTimer
import app.callbacks2.SendCodeClickListener
import authsupport.SmsBaseFragment
import authsupport.SmsTouchListener
import app.callbacks2.VerifyResultHandler
import app.callbacks2.VerifySmsBackCallback
import app.callbacks2.ViewModelInitializer
import com.zenmefen.edergi.viewmodel.auth.VerifySmsCodeViewModel
import app.callbacks.VerifyResultCallback
import app.ui.binding.CodeEntryBindingBase
import app.ui.callback.CallbackAdapter
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.data.model.enums.CodePurpose
import com.zenmefen.edergi.data.model.request.auth.VerifyCodeRequest
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import java.util.Comparator
import kotlin.comparisons.compareValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * VerifySmsCodeFragment is responsible for handling SMS code verification.
 */
class VerifySmsCodeFragment : SmsBaseFragment() {

    val viewModel: VerifySmsCodeViewModel by lazy(ViewModelInitializer(this))
    var binding: CodeEntryBindingBase? = null
    var mobile: String? = null
    var codeSent: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CodeEntryBindingBase.inflate(inflater, container, false)

        arguments?.let {
            mobile = it.getString(app.startup2.StartupHelper.gd())
        }

        binding?.apply {
            scrollView.setOnTouchListener(SmsTouchListener(this@VerifySmsCodeFragment))

            // The resend button starts disabled and dimmed to 0.7; nothing in onCreateView enables
            // it again.
            resendButton.apply {
                isEnabled = false
                alpha = 0.7f
                setTextColor(Color.parseColor(app.startup2.StartupHelper.hre()))
            }

            rootLayout.alpha = 1.0f
            codeLayout.alpha = 1.0f

            closeButton.isEnabled = true
            smsView.isEnabled = true
            confirmButton.isEnabled = true

            // setMargins takes pixels, so on tablets the confirm button gets a raw 100 px inset on
            // the left and right that is not converted from dp.
            if (LayoutSpecs.isTablet()) {
                val params = confirmButton.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(100, 0, 100, 0)
                confirmButton.layoutParams = params
            }

            confirmButton.setOnClickListener(ResendCodeClickListener(this@VerifySmsCodeFragment))
            closeButton.setOnClickListener(CloseClickListener())

            // substring(2) drops the first two characters of mobile, so for a 12-character number
            // the title shows its last 10.
            titleView.text = getString(R.string.verify_confirmation_sub_title, mobile?.substring(2))

            // start() runs once per view creation, and the running timer it returns is handed to
            // the resend listener together with the fragment and the binding.
            val countDownTimer = ResendCountdownTimer(this, this@VerifySmsCodeFragment).start()
            resendButton.setOnClickListener(
                SendCodeClickListener(
                    countDownTimer,
                    this@VerifySmsCodeFragment,
                    this
                )
            )
            smsView.onChangeListener = CallbackAdapter(this@VerifySmsCodeFragment, 1)
        }

        // Registering with viewLifecycleOwner removes this callback when the view is destroyed, so
        // a recreated view does not stack duplicate back handlers.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, VerifySmsBackCallback(this))
        return binding?.root
    }
    /** Stops the progress animation; callers then hide it or cover it with their own dialog. */
    fun hideProgress() {
        // Safe calls make this a no-op when the view has not been inflated yet.
        binding?.animationView?.pauseAnimation()
    }

    /**
     * Function to submit code for SMS verification.
     */
    fun submitCode() {
        // A null binding or a null enteredCode skips this block and ends in the snackbar, just
        // like a code of the wrong length: "1234" shows the error, while "12345" is sent.
        binding?.smsView?.enteredCode?.let {
            if (it.length == 5) {
                binding?.animationView?.apply {
                    setAnimation(R.raw.anim)
                    speed = 0.8f
                    playAnimation()
                }

                // Dimming to 0.2 and disabling close, input and confirm below stop the user from
                // editing or resubmitting while the request runs; submitCode itself never restores
                // them.
                binding?.codeLayout?.alpha = 0.2f
                binding?.rootLayout?.alpha = 0.2f

                binding?.apply {
                    closeButton.isEnabled = false
                    smsView.isEnabled = false
                    confirmButton.isEnabled = false

                    animationView.isVisible = true
                }

                prepareViews()
                val completion = VerifyResultHandler(this@VerifySmsCodeFragment)
                // mobile.orEmpty() sends an empty number when no argument was supplied, and the
                // code is read again from smsView instead of reusing the checked value.
                val requestData = VerifyCodeRequest(
                    mobile.orEmpty(),
                    CodePurpose.FastLogin,
                    binding?.smsView?.enteredCode.orEmpty()
                )
                val callback = VerifyResultCallback(completion, 0)
                // Reading the repository here initialises the lazy viewModel on the calling
                // thread, so the IO coroutine only calls verifyCode.
                val repository = viewModel.authRepository

                // The verification request runs in the background
                GlobalScope.launch(Dispatchers.IO) {
                    repository.verifyCode(requestData, callback)
                }
                // Returning here keeps the validation snackbar below from also appearing after a
                // valid submission.
                return
            }
        }

        prepareViews()
        SnackBarManager.show(
            R.color.validation_error, app.startup2.StartupHelper.qqv()
        )
    }

    /**
     * Comparator to compare Newsletter entities based on their date in descending order.
     */
    class NewsletterDateComparator : Comparator<Newsletter> {
        /**
         * The arguments are swapped so that the later date sorts first: for dates 9 and 5,
         * compareValues(9, 5) is positive, so the item dated 5 is placed after the one dated 9.
         */
        override fun compare(newsletter1: Newsletter, newsletter2: Newsletter): Int {
            // Comparing a Newsletter entity with another based on 'Date' attribute in descending order
            return compareValues(newsletter2.date, newsletter1.date)
        }
    }
}
