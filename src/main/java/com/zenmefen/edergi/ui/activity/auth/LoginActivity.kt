/*
 * Collects a mobile number, checks it, and asks AuthRepository to send a FastLogin code before
 * opening VerifySMSCodeActivity with that number. The submit button starts disabled; a text
 * watcher calls updateLoginButtonState on each edit, and that method enables the button only when
 * the prefixed number has 12 characters and passes validateMobile. Two optional intent extras,
 * lastSelectedItemId and finish, decide where the back button and back press lead. If the shared
 * BundleManager bundle flags account deletion, onCreate deletes the account and logs out, then
 * restarts at SplashActivity.
 */
package com.zenmefen.edergi.ui.activity.auth

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.CodePurpose
import com.zenmefen.edergi.data.model.request.auth.SendCodeRequest
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.databinding.ActivityLoginBinding
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.extensions.validateMobile
import com.zenmefen.edergi.managers.SnackbarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.SplashActivity
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.utility.BundleManager
import com.zenmefen.edergi.utility.Logger
import com.zenmefen.edergi.ui.activity.setupKeyboardHiders
import com.zenmefen.edergi.ui.activity.updateStatusbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Menu item id from the caller. It stays null when the extra is absent, so setMenuItem's when
     * falls to its empty else branch.
     */
    private var lastSelectedItemId: Int? = null
    /**
     * Null unless the intent carries "finish". Only true sends back navigation straight to
     * HomeActivity; null and false both go through setMenuItem.
     */
    private var finish: Boolean? = null

    lateinit var binding: ActivityLoginBinding
    @Inject lateinit var authRepo: AuthRepository
    @Inject lateinit var accRepo: AccountRepository
    @Inject lateinit var resourceRepo: ResourceRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.hasExtra("lastSelectedItemId")) lastSelectedItemId = intent.getIntExtra("lastSelectedItemId", -1)
        if (intent.hasExtra("finish")) finish = intent.getBooleanExtra("finish", false)
        binding.titleContainer.alpha = 1f
        binding.layoutContainer.alpha = 1f
        // setMargins takes raw pixels. Each changed params object is assigned back to its view so
        // the new margins take effect.
        if (LayoutSpecs.isTablet){
            var layoutParams: ViewGroup.MarginLayoutParams = binding.loginButton.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(50,60,50,60)
            binding.loginButton.layoutParams = layoutParams

            layoutParams = binding.mobileLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(50,60,50,0)
            binding.mobileLayout.layoutParams = layoutParams

            layoutParams = binding.mobileHint.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(50,10,50,10)
            binding.mobileHint.layoutParams = layoutParams
        }
        // The button starts dimmed and disabled, and only updateLoginButtonState can enable it.
        binding.mobile.requestFocus()
        binding.loginButton.alpha = .1f
        binding.loginButton.isEnabled = false
        binding.loginButton.setBackgroundColor(Color.parseColor("#9097a3"))
        binding.backButton.setOnClickListener {
            if(finish == true)
                navigateToActivity(HomeActivity::class.java)
            else setMenuItem()
        }

        // The user id comes from the same shared bundle; if it is null, nothing is deleted.
        // Navigation happens only when logOut reports true, and the clear-task flags empty the
        // back stack so this screen can't be returned to. On a false result the screen stays as it
        // is.
        if(BundleManager.getInstance().bundle.getBoolean("deleteAccount")){
            BundleManager.getInstance().bundle.getString("userId")?.let { id ->
                accRepo.deleteAccount(id){
                    authRepo.logOut{
                        if(it) {
                            Logger.log(Log.WARN, "Log Out", "success $it")
                            navigateToActivity(SplashActivity::class.java, null , Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                    }
                }
            }
        }


        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        setupKeyboardHiders(binding.container)

        textWatchers()
    }

    /**
     * Called from loginClick on each attempt, so the logo animation restarts at 0.8 speed every
     * time a code is requested.
     */
    private fun setupAnim() {
        binding.animationView.setAnimation(R.raw.logo_reveal)
        binding.animationView.speed = .8f
        binding.animationView.playAnimation()
    }

    /**
     * Same routing as the on-screen back button in onCreate, so both paths stay consistent.
     */
    override fun onBackPressed() {
        if(finish == true)
            navigateToActivity(HomeActivity::class.java)
        else setMenuItem()
    }



    /**
     * For guests, each known tab id reopens HomeActivity with a bundle flag naming the tab to
     * select; other ids do nothing. When guest() is false the activity just finishes. The
     * newspapers case also calls HomeActivity methods directly, but only if
     * Emag.foregroundActivity is a HomeActivity at that moment.
     */
    private fun setMenuItem(){
        if (authRepo.guest()) when (lastSelectedItemId) {
            R.id.navigation_home -> navigateToActivity(HomeActivity::class.java)
            R.id.navigation_discover -> {
                val bundle = Bundle()
                bundle.putBoolean("select_article", true)
                navigateToActivity(HomeActivity::class.java, bundle)
            }
            R.id.navigation_newspapers -> {
                val bundle = Bundle()
                bundle.putBoolean("select_newspaper", true)
                navigateToActivity(HomeActivity::class.java, bundle)
                (Emag.foregroundActivity as? HomeActivity)?.selectNewspapersNavItem()
                (Emag.foregroundActivity as? HomeActivity)?.showNewspapersFragment()
            }
            R.id.navigation_magazines -> {
                val bundle = Bundle()
                bundle.putBoolean("select_magazine", true)
                navigateToActivity(HomeActivity::class.java, bundle)
            }
            else -> {}
        }
        else finish()
    }



    private fun updateLoginButtonState() {
        // The fixed "905" prefix adds 3 characters. For example, 9 raw characters give a
        // 12-character string and trigger validation, while 7 give 10 and fall to the else branch.
        val mobile = "905" + binding.mobile.rawText
        if (mobile.length == 12) {

            var valid = false

            // An invalid number shows the hint and returns early, leaving the button's enabled
            // state and colour as they were.
            if (!validateMobile(mobile)) {
                binding.mobileHint.isVisible = true
                binding.mobileHint.text = "Geçersiz telefon numarası."
            } else {
                binding.mobileHint.isVisible = false
                valid = true
            }

            if (!valid) return
            val shouldEnable = validateMobile(mobile)
            binding.loginButton.isEnabled = shouldEnable
            if (shouldEnable) {
                binding.loginButton.alpha = 1f
                binding.loginButton.setBackgroundColor(Color.parseColor("#05bec8"))
            }
            else {
                binding.loginButton.alpha = .1f
                binding.loginButton.setBackgroundColor(Color.parseColor("#006095"))
            }
        } else {
            // Any length other than 12 disables the button and hides the hint, so deleting one
            // character after a valid entry turns the button off again.
            binding.loginButton.isEnabled = false
            binding.loginButton.alpha = .1f
            binding.loginButton.setBackgroundColor(Color.parseColor("#006095"))
            binding.mobileHint.isVisible = false
        }
    }

    private fun textWatchers() {

        binding.mobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every change to the field, so the button state always matches the current
            // text.
            override fun afterTextChanged(s: Editable?) {
                updateLoginButtonState()
            }
        })
    }

    fun loginClick(view: View) {
        // Builds the number the same way as updateLoginButtonState, so the number sent matches the
        // one that was validated.
        val mobileFormatted = "905" + binding.mobile.rawText
        setupAnim()
        binding.titleContainer.alpha = .2f
        binding.layoutContainer.alpha = .2f
        // The back button is disabled while the request runs so the user can't navigate away
        // mid-send.
        binding.backButton.isEnabled = false
        binding.animationView.isVisible = true

        // On success the number is passed to VerifySMSCodeActivity under "mobile". This screen is
        // not finished and stays dimmed behind it. On failure the form's alpha, back button and
        // animation visibility are restored, and a red snackbar shows a retry message.
        authRepo.sendCode(SendCodeRequest(mobileFormatted, CodePurpose.FastLogin)) {success ->
            if (success) {
                val bundle = Bundle()
                bundle.putString("mobile", mobileFormatted)
                binding.animationView.pauseAnimation()
                navigateToActivity(VerifySMSCodeActivity::class.java, bundle)
            }else {
                binding.animationView.pauseAnimation()
                binding.titleContainer.alpha = 1f
                binding.layoutContainer.alpha = 1f
                binding.backButton.isEnabled = true
                binding.animationView.isVisible = false
                SnackbarManager.show(R.color.red, "Bir dakika sonra tekrar deneyiniz.")
            }
        }
    }


}
