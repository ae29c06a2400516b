/*
 * Text watcher that hides phoneLabel once phoneInput contains any text. It checks only emptiness,
 * not format, and never shows the label again.
 */
package ui.feedback

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.FormBindingBase

class PhoneErrorWatcher(val binding: FormBindingBase) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        if (!binding.phoneInput.getText().isNullOrEmpty()) {
            binding.phoneLabel.setVisibility(View.GONE)
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
