package app.profile.listeners

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import app.startup2.StartupHelper
import com.zenmefen.edergi.extensions.validateMobile
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment

/**
 * The guest sign-in form on the account page: the send button is enabled only for a complete,
 * valid mobile number ("905" and nine digits); a complete but invalid one shows the error line.
 */
class PhoneTextWatcher(private val fragment: AccountFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val binding = fragment.binding ?: return
        val mobile = "905" + binding.phoneInput.rawText
        val complete = mobile.length == 12
        val valid = complete && validateMobile(mobile)
        binding.errorText.visibility = if (complete && !valid) 0 else 8
        binding.shareButton.isEnabled = valid
        binding.shareButton.alpha = if (valid) 1.0f else 0.1f
        binding.shareButton.setBackgroundColor(Color.parseColor(if (valid) StartupHelper.lxt() else StartupHelper.hre()))
    }
}
