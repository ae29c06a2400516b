/*
 * Attaches itself to the given EditText as soon as it is constructed, and after each text change
 * reapplies maskMobile with the stored mask. The watcher is detached for that call so the edit it
 * makes does not re-enter afterTextChanged.
 */
package com.zenmefen.edergi.utility

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.zenmefen.edergi.extensions.maskMobile

class AutoMasker(private val editText: EditText, private val mask: String) : TextWatcher {

    init {
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // TextWatcher'ı geçici olarak durdur
        editText.removeTextChangedListener(this)

        // Maskeleme işlemini yap
        editText.maskMobile(mask)

        // TextWatcher'ı tekrar aktif et
        editText.addTextChangedListener(this)
    }
}
