package settingsui

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.binding.FormBindingBase

/**
 * A tap anywhere on the phone field's layout puts the cursor in the phone input and opens the
 * keyboard for it.
 */
class PhoneLayoutClickListener(val binding: FormBindingBase) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.phoneInput.requestFocus()
        val inputMethodManager = binding.phoneInput.context.getSystemService(InputMethodManager::class.java)
        inputMethodManager?.showSoftInput(binding.phoneInput, 0)
    }
}
