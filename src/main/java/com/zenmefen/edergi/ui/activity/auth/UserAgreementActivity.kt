/*
 * Makes the agreement checkbox gate sign-up. The number and code from the intent are kept for
 * approve, which replays them to fastLogin. On success the profile and library data are requested
 * and the home screen replaces the whole task. setBusy locks both buttons for the duration of the
 * request. The close button runs the guest-session path instead of signing in.
 */
package com.zenmefen.edergi.ui.activity.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.databinding.ActivityUserAgreementBinding
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.ui.activity.DocumentActivity
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.updateStatusbar
import com.zenmefen.edergi.viewmodel.auth.UserAgreementViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shown to a new user after the SMS code: the user agreement (the "A4" document) opens in
 * DocumentActivity; accepting it signs in with the verified number and code. Leaving keeps the
 * guest session, creating one when there is none.
 */
@AndroidEntryPoint
class UserAgreementActivity : Hilt_UserAgreementActivity() {

    lateinit var binding: ActivityUserAgreementBinding
    @Inject lateinit var resourceRepo: ResourceRepository
    @Inject lateinit var authRepo: AuthRepository

    private val viewModel: UserAgreementViewModel by lazy { ViewModelProvider(this)[UserAgreementViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        // A missing extra becomes an empty string rather than null, so approve always receives two
        // non-null strings.
        val mobile = intent.getStringExtra("mobile") ?: ""
        val code = intent.getStringExtra("code") ?: ""
        // VerifySMSCodeActivity sets isBundle from its bundle check. It only chooses the
        // introductory text and defaults to false.
        binding.introductoryText.text = getString(
            if (intent.getBooleanExtra("isBundle", false)) R.string.resend_confirmation else R.string.confirm_and_continue
        )
        // Approval starts disabled and faded to 0.1 alpha, and only a checked box makes it active
        // and fully opaque.
        binding.approveButton.isEnabled = false
        binding.approveButton.alpha = .1f
        binding.checkbox.setOnCheckedChangeListener { _, checked ->
            binding.approveButton.isEnabled = checked
            binding.approveButton.alpha = if (checked) 1f else .1f
        }
        binding.agreementButton.setOnClickListener {
            // The document that getDocuments returns is passed to DocumentActivity, serialized
            // under the "document" key.
            viewModel.getDocuments { document ->
                val extras = Bundle()
                extras.putSerializable("document", document)
                navigateToActivity(DocumentActivity::class.java, extras)
            }
        }
        binding.approveButton.setOnClickListener { approve(mobile, code) }
        binding.closeButton.setOnClickListener { leaveAsGuest() }
    }

    private fun approve(mobile: String, code: String) {
        // The form locks before the request so approve and close cannot be pressed again while it
        // runs.
        setBusy(true)
        viewModel.fastLogin(mobile, code) { success ->
            if (!success) {
                setBusy(false)
                // On failure the form unlocks and the screen stays, with no message shown here.
                return@fastLogin
            }
            viewModel.setProfile()
            viewModel.getFavorites()
            viewModel.getBookmarks()
            viewModel.getLibraryRecords()
            // The empty callback means navigation does not wait for the version check.
            viewModel.getUpToDateVersions { }
            viewModel.updateObsalioUser()
            // NEW_TASK with CLEAR_TASK removes the auth screens, so back from home does not return
            // here.
            navigateToActivity(HomeActivity::class.java, null, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    private fun leaveAsGuest() {
        // With an existing session the screen just closes. Otherwise a guest is created. A null
        // user closes at once, and a created one is logged in before closing.
        viewModel.gotSession { gotSession ->
            if (gotSession) finish()
            else viewModel.createGuest { user ->
                if (user == null) runOnUiThread { finish() }
                else viewModel.loginGuest { finish() }
            }
        }
    }

    /**
     * While busy the animation shows, the agreement area dims to 0.2 alpha, and approve and close
     * are disabled. The checkbox is not touched.
     */
    private fun setBusy(busy: Boolean) {
        binding.animationView.isVisible = busy
        binding.agreementContainer.alpha = if (busy) .2f else 1f
        binding.approveButton.isEnabled = !busy
        binding.closeButton.isEnabled = !busy
    }
}
