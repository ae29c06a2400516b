/*
 * Keeps an edit field within the screen layer's maxLines and ties the submit control to whether
 * any text is present, re-checking both after every change.
 */
package peltedor.ui

import android.text.Editable
import android.text.TextWatcher
import app.widget.PeltedorEditText

// LineLimitTextWatcher: limits lines and toggles submit
class LineLimitTextWatcher(private val editor: PeltedorEditText, private val layerState: ScreenLayer) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val current = editor.getLineCount()
        if (current > layerState.maxLines) {
            // With the cursor at 10 and no selection, this deletes index 9, the character just
            // typed.
            s?.delete(editor.getSelectionEnd() - 1, editor.getSelectionStart())
        }
        val text = editor.getText()
        // Null or empty text disables submit.
        if ((text?.length ?: 0) > 0) {
            layerState.enableSubmit()
        } else {
            layerState.disableSubmit()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
}
