/*
 * Text watcher for the subject dropdown. After each change it hides dropdownLabel when the text
 * equals StartupHelper.erc() or ngf(), the same two values FeedbackClickListener accepts on
 * submit. Any other text leaves the label as it is, so this watcher never shows it.
 */
package ui.feedback

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.startup2.StartupHelper
import app.ui.binding.FormBindingBase

class SubjectErrorWatcher(val binding: FormBindingBase) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        if (binding.countryDropdown.getText(). toString().contentEquals(StartupHelper.erc())
            || binding.countryDropdown.getText().toString().contentEquals(StartupHelper.ngf())
        ) {
            binding.dropdownLabel.setVisibility(View.GONE)
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
