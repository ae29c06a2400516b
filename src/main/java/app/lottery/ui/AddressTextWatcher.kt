/*
 * Hides the address error in titleText as soon as emailInput holds any text after an edit. It only
 * ever hides the error; showing it again is left to the submit click's validation. The before and
 * on callbacks do nothing.
 */
package app.lottery.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.FormEditBindingBase

class AddressTextWatcher(
    val binding: FormEditBindingBase
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        binding.takeIf { binding.emailInput.text?.isNotEmpty() == true }?.also { binding.titleText.visibility = View.GONE }
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {}

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {}
}
