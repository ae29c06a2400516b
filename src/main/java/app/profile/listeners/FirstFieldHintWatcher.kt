/*
 * Hides labelText as soon as descriptionInput holds any text. The label is never shown again here,
 * even if the field is later emptied.
 */
package app.profile.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.SearchFormBinding

class FirstFieldHintWatcher(private val binding: SearchFormBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (binding.descriptionInput.text.isNullOrEmpty().not()) {
            binding.labelText.visibility = View.GONE
        }
    }
}
