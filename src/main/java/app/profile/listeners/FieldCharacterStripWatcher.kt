/*
 * Whenever the watched text changes, checks noteInput, read from the binding rather than from the
 * edited text. If it contains StartupHelper.dk(), the field's text is replaced with every
 * StartupHelper.ve() removed.
 */
package app.profile.listeners

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.SearchFormBinding
import app.startup2.StartupHelper

class FieldCharacterStripWatcher(private val binding: SearchFormBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (binding.noteInput.text.toString().contains(StartupHelper.dk())) {
            // setText fires afterTextChanged again; that nested call stops rewriting only once the
            // text no longer contains StartupHelper.dk().
            binding.noteInput.setText(
                binding.noteInput.text?.toString()?.replace(StartupHelper.ve(), "") ?: ""
            )
        }
    }
}
