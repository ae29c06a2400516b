/*
 * Text watcher for the feedback form's content field. After each edit it checks the length of
 * secondInput and may hide secondInputLabel; it never shows that label.
 */
package ui.feedback

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.FormBindingBase

class ContentErrorWatcher(val binding: FormBindingBase) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        if (binding.secondInput.getText()?.length ?: 0 > 1) {
            binding.secondInputLabel.setVisibility(View.GONE)
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
