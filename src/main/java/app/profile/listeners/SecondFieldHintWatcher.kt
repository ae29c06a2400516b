/*
 * Hides summaryText as soon as amountInput holds any text, and never shows it again here when the
 * field is emptied.
 */
package app.profile.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.SearchFormBinding

class SecondFieldHintWatcher(private val binding: SearchFormBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (binding.amountInput.text.isNullOrEmpty().not()) {
            binding.summaryText.visibility = View.GONE
        }
    }
}
