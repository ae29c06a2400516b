/*
 * Stand-in for the MaskedEditText library (br.com.sapereaude.maskedEditText, not served): an
 * EditText whose raw text is what was typed. The app's layouts give it no mask, so nothing is
 * laid out around the typed characters.
 */
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getRawText() {
        Editable text = getText();
        return text == null ? "" : text.toString();
    }
}
