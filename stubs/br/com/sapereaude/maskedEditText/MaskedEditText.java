/*
 * Stand-in for the MaskedEditText library (br.com.sapereaude.maskedEditText, not served): an
 * EditText that lays what is typed into the '#' places of its mask (the "mask" attribute, e.g.
 * "(###) ### ## ##") and gives back the typed characters alone as the raw text. Without a mask
 * the text is shown as typed and is its own raw text.
 */
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {

    private static final char PLACE = '#';
    private final String mask;
    private boolean formatting;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "mask");
        if (mask != null) {
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    if (formatting) {
                        return;
                    }
                    String formatted = format(rawOf(s.toString()));
                    if (!formatted.contentEquals(s)) {
                        formatting = true;
                        s.replace(0, s.length(), formatted);
                        formatting = false;
                    }
                }
            });
        }
    }

    /** The characters typed into the mask's places, without the mask's own characters. */
    public String getRawText() {
        Editable text = getText();
        return text == null ? "" : rawOf(text.toString());
    }

    private String rawOf(String text) {
        if (mask == null) {
            return text;
        }
        // The text follows the mask place by place: a mask character at its own place is the
        // mask's, everything else was typed.
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (i >= mask.length() || mask.charAt(i) == PLACE || mask.charAt(i) != c) {
                raw.append(c);
            }
        }
        return raw.toString();
    }

    private String format(String raw) {
        StringBuilder out = new StringBuilder();
        int r = 0;
        for (int i = 0; i < mask.length() && r < raw.length(); i++) {
            out.append(mask.charAt(i) == PLACE ? raw.charAt(r++) : mask.charAt(i));
        }
        return out.toString();
    }
}
