/*
 * Clears the full-name error in errorText once passwordInput holds any text after an edit. It only
 * ever hides the error; the length check and showing the error again are left to
 * DialogActionClickListener's submit handling. The other two callbacks do nothing.
 */
package app.lottery.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.FormEditBindingBase

class FullNameTextWatcher(
    val binding: FormEditBindingBase
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        binding.takeIf { binding.passwordInput.text?.isNotEmpty() == true }?.also { binding.errorText.visibility = View.GONE }
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        startIndex: Int,
        count: Int,
        endIndex: Int
    ) {}

    override fun onTextChanged(
        charSequence: CharSequence?,
        startIndex: Int,
        before: Int,
        count: Int
    ) {}
}
