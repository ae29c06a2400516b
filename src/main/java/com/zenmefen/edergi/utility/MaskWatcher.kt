/*
 * Fills in mask literals as the user types forward. A '#' in the mask marks a slot for a typed
 * character, and any other mask character is inserted automatically. Deletions are left untouched.
 */
package com.zenmefen.edergi.utility

import android.text.Editable
import android.text.TextWatcher

class MaskWatcher(private val mask: String) : TextWatcher {
    private var isRunning = false
    private var isDeleting = false

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // A replacement shorter than the text it replaces counts as a deletion, so backspacing
        // over a literal does not re-append it.
        isDeleting = count > after
    }
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        // isRunning blocks re-entry, because the append and insert below trigger this watcher
        // again.
        if (isRunning || isDeleting) {
            return
        }
        isRunning = true

        val editableLength = editable.length
        // With the CPF mask, typing a third digit gives length 3 and mask[3] is '.', so "123"
        // becomes "123.".
        if (editableLength < mask.length) {
            if (mask[editableLength] != '#') {
                editable.append(mask[editableLength])
            } else if (editableLength > 0 && mask[editableLength - 1] != '#') {
                // Insert the skipped mask literal before the last typed character
                editable.insert(editableLength - 1, mask, editableLength - 1, editableLength)
            }
        }

        isRunning = false
    }

    companion object {
        fun buildCpf(): MaskWatcher {
            return MaskWatcher("###.###.###-##")
        }
    }
}
