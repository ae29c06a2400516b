/*
 * Runs the SMS verification step. onCreate reads the number, wires the code view and the buttons,
 * and starts a 120-second resend countdown. submitCode sends a complete code to verifyCode and
 * branches on the answer. A failure unlocks the form with a message. A Signup result runs
 * checkBundle and hands number, code and isBundle to UserAgreementActivity. Any other type calls
 * fastLogin and then onLoggedIn. The code view's listener keeps codeComplete current, and that
 * flag gates every submission. One timer field holds the countdown; it is replaced on each restart
 * and cancelled in onDestroy.
 */
package com.zenmefen.edergi.ui.activity.auth

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.startup2.StartupHelper
import com.bellato.smsconfirmationview.SmsConfirmationView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.FastLoginType
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.databinding.ActivityVerifySmsCodeBinding
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.setupKeyboardHiders
import com.zenmefen.edergi.ui.activity.updateStatusbar
import com.zenmefen.edergi.viewmodel.auth.VerifySmsCodeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The SMS code screen LoginActivity opens with the number under "mobile": the code can be sent
 * again once the two-minute countdown ends; a complete code is verified, a new user goes on to
 * the bundle check and UserAgreementActivity, any other login type signs in at once.
 */
@AndroidEntryPoint
class VerifySMSCodeActivity : Hilt_VerifySMSCodeActivity() {

    lateinit var binding: ActivityVerifySmsCodeBinding
    @Inject lateinit var authRepo: AuthRepository

    private val viewModel: VerifySmsCodeViewModel by lazy { ViewModelProvider(this)[VerifySmsCodeViewModel::class.java] }
    /**
     * Set once in onCreate. The same value is used for resending and for verifying.
     */
    private var mobile = ""
    /**
     * Mirrors whether the code view holds every digit. submitCode refuses to send while it is
     * false.
     */
    private var codeComplete = false
    /**
     * Holds at most one live countdown, because startCountdown cancels the previous one before
     * replacing it.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifySmsCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        setupKeyboardHiders(binding.container)

        mobile = intent.getStringExtra("mobile") ?: ""
        // The number is shown without its "90" country prefix.
        binding.pageHint.text = getString(R.string.verify_confirmation_sub_title, mobile.drop(2))
        binding.backButton.setOnClickListener { finish() }
        binding.continueButton.setOnClickListener { submitCode() }
        binding.smsButton.setOnClickListener { resendCode() }
        // Completing the code submits it automatically. The continue button runs the same check by
        // hand.
        binding.smsCodeView.onChangeListener = SmsConfirmationView.OnChangeListener { _, isComplete ->
            codeComplete = isComplete
            if (isComplete) submitCode()
        }
        startCountdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from writing to the views after the activity is
        // gone.
        timer?.cancel()
    }

    /**
     * The resend button stays disabled for two minutes, counting down the seconds left.
     */
    private fun startCountdown() {
        binding.smsButton.isEnabled = false
        binding.smsButton.alpha = 0.7f
        binding.smsButton.setTextColor(Color.parseColor(StartupHelper.hre()))
        timer?.cancel()
        // 120000 ms in 1000 ms ticks. Integer division shows whole seconds left, so 119500 ms
        // displays as 119.
        timer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.timeText1.text = getString(R.string.resend_code_hint)
                binding.timeText.text = getString(R.string.resend_code_timer, millisUntilFinished / 1000)
            }

            override fun onFinish() {
                binding.timeText.text = ""
                binding.timeText1.text = ""
                binding.smsButton.isEnabled = true
                binding.smsButton.alpha = 1f
                binding.smsButton.setTextColor(Color.parseColor(StartupHelper.lxt()))
            }
        }.start()
    }

    private fun resendCode() {
        // Disabled during the request so it cannot be sent twice. Success restarts the countdown,
        // which keeps the button disabled, and failure re-enables it with an error.
        binding.smsButton.isEnabled = false
        viewModel.sendCode(mobile) { success ->
            if (success) startCountdown()
            else {
                binding.smsButton.isEnabled = true
                SnackBarManager.show(R.color.validation_error, StartupHelper.ghq())
            }
        }
    }

    /**
     * Only a complete code is sent; the form is locked until the server answers.
     */
    private fun submitCode() {
        // Read before the check but used only once the code is complete.
        val code = binding.smsCodeView.enteredCode
        if (!codeComplete) {
            SnackBarManager.show(R.color.validation_error, StartupHelper.qqv())
            return
        }
        // Locks the form until verifyCode answers. Each branch below either unlocks it or leaves
        // the screen.
        setBusy(true)
        viewModel.verifyCode(mobile, code) { response ->
            if (!response.result) {
                setBusy(false)
                SnackBarManager.show(R.color.snackbar_failure, StartupHelper.ghq())
            } else if (response.fastLoginOperationType == FastLoginType.Signup) {
                viewModel.checkBundle(mobile, code) { bundle ->
                    setBusy(false)
                    val extras = Bundle()
                    extras.putString("mobile", mobile)
                    extras.putString("code", code)
                    // A null isBundle from checkBundle is passed on as false.
                    extras.putBoolean("isBundle", bundle.isBundle ?: false)
                    navigateToActivity(UserAgreementActivity::class.java, extras)
                    // Finishing removes this screen, so back from the agreement skips code entry.
                    finish()
                }
            } else {
                viewModel.fastLogin(mobile, code) { success ->
                    if (success) onLoggedIn() else setBusy(false)
                }
            }
        }
    }

    /**
     * Brings the signed-in account's records and versions up to date and opens the home screen.
     */
    private fun onLoggedIn() {
        viewModel.setProfile()
        viewModel.getFavorites()
        viewModel.getBookmarks()
        viewModel.getLibraryRecords()
        // The empty callback means opening home does not wait for the version check.
        viewModel.getUpToDateVersions { }
        viewModel.updateObsalioUser()
        // Clearing the task leaves home as the only screen.
        navigateToActivity(HomeActivity::class.java, null, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    private fun setBusy(busy: Boolean) {
        binding.animationView.isVisible = busy
        // The animation runs only while it is visible and pauses when hidden.
        if (busy) binding.animationView.playAnimation() else binding.animationView.pauseAnimation()
        binding.titleContainer.alpha = if (busy) .2f else 1f
        binding.container.alpha = if (busy) .2f else 1f
        binding.backButton.isEnabled = !busy
        binding.continueButton.isEnabled = !busy
        // smsButton is left alone here because the countdown and resendCode own its enabled state.
        binding.smsCodeView.isEnabled = !busy
    }
}
