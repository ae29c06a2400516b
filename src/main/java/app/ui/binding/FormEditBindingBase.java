/*
 * Declares the data-binding base for an email and password form: a title, both input fields with
 * their layouts, a clear button, an error text and a submit button. The fields are final and set
 * once by the constructor, so a subclass must pass every view, already typed, when it constructs
 * the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormEditBindingBase extends ViewDataBinding {
    public final TextView titleText;

    public final TextInputEditText emailInput;

    public final ImageButton clearButton;

    public final TextInputLayout emailLayout;

    public final TextInputLayout passwordLayout;

    public final TextInputEditText passwordInput;

    public final TextView errorText;

    public final MaterialButton submitButton;

    public FormEditBindingBase(DataBindingComponent bindingComponent, View root, TextView titleText,
             TextInputEditText emailInput, ImageButton clearButton, TextInputLayout emailLayout,
             TextInputLayout passwordLayout, TextInputEditText passwordInput, TextView errorText,
             MaterialButton submitButton) {
        // The zero count means no observable fields are watched, so form input never triggers a
        // rebind through this class.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.emailInput = emailInput;
        this.clearButton = clearButton;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.errorText = errorText;
        this.submitButton = submitButton;
    }
}
