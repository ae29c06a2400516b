/*
 * Text watcher that hides firstInputLabel as soon as firstInput holds any text. It never shows the
 * label again; FeedbackClickListener does that on submit.
 */
package ui.feedback

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.FormBindingBase

class EmailErrorWatcher(val binding: FormBindingBase) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        if (!binding.firstInput.getText().isNullOrEmpty()) {
            binding.firstInputLabel.setVisibility(View.GONE)
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
