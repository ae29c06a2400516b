/*
 * Holds eleven views of the form as public final fields, each assigned once from the constructor
 * argument in the same position. Nothing is checked, so a null argument stays null.
 */
package app.ui.binding;

import android.view.View;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.zenmefen.edergi.ui.widget.OutlinedDropdownMenu;

public abstract class FormBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Same value as the 0 the constructor passes to ViewDataBinding as its count of observed
     * fields.
     */
    public static final int NO_LOCAL_FIELDS = 0;

    public final androidx.appcompat.widget.AppCompatImageButton backButton;

    public final com.google.android.material.textfield.TextInputEditText firstInput;

    public final android.widget.TextView firstInputLabel;

    public final com.google.android.material.textfield.TextInputEditText secondInput;

    public final android.widget.TextView secondInputLabel;

    /**
     * MaskedEditText comes from a separate library; FormBinding fills this field from slot 5
     * (R.id.phone_input).
     */
    public final MaskedEditText phoneInput;

    public final android.widget.TextView phoneLabel;

    public final com.google.android.material.button.MaterialButton submitButton;

    public final com.google.android.material.textfield.TextInputLayout phoneLayout;

    public final android.widget.TextView dropdownLabel;

    public final OutlinedDropdownMenu countryDropdown;

    /**
     * Parameters are matched by position only. Four are TextViews and two are TextInputEditTexts,
     * so swapping two of the same type still compiles but stores each view in the other's field.
     */
    public FormBindingBase(androidx.databinding.DataBindingComponent component, View view, androidx.appcompat.widget.AppCompatImageButton appCompatImageButton, com.google.android.material.textfield.TextInputEditText textInputEditText, android.widget.TextView textView, com.google.android.material.textfield.TextInputEditText textInputEditText2, android.widget.TextView textView2, MaskedEditText maskedEditText, android.widget.TextView textView3, com.google.android.material.button.MaterialButton materialButton, com.google.android.material.textfield.TextInputLayout textInputLayout, android.widget.TextView textView4, OutlinedDropdownMenu outlinedDropdownMenu) {
        super(component, view, 0);
        backButton = appCompatImageButton;
        firstInput = textInputEditText;
        firstInputLabel = textView;
        secondInput = textInputEditText2;
        secondInputLabel = textView2;
        phoneInput = maskedEditText;
        phoneLabel = textView3;
        submitButton = materialButton;
        phoneLayout = textInputLayout;
        dropdownLabel = textView4;
        countryDropdown = outlinedDropdownMenu;
    }
}
