/*
 * Stand-in for the SmsConfirmationView library (com.bellato.smsconfirmationview, not served): a
 * field for a numeric code of codeLength digits, typed in or set with setEnteredCode, that tells
 * its change listener (OnChangeListener) the code so far and whether it is complete. It does not
 * read incoming SMS messages itself.
 */
package com.bellato.smsconfirmationview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SmsConfirmationView extends LinearLayout {

    /** Told the code after each change, and whether it has all codeLength digits. */
    public interface OnChangeListener {
        void onCodeChange(String code, boolean isComplete);
    }

    public final int codeLength = 5;
    private final EditText input;
    private OnChangeListener onChangeListener;

    public SmsConfirmationView(Context context) {
        this(context, null);
    }

    public SmsConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(codeLength)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (onChangeListener != null) {
                    onChangeListener.onCodeChange(s.toString(), s.length() == codeLength);
                }
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getEnteredCode() {
        return input.getText().toString();
    }

    /** Shows code, cut to codeLength digits. */
    public void setEnteredCode(String code) {
        input.setText(code.length() > codeLength ? code.substring(0, codeLength) : code);
    }

    public OnChangeListener getOnChangeListener() {
        return onChangeListener;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        input.setEnabled(enabled);
    }
}
