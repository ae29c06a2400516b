/*
 * Holds the three views of a row as public final fields fixed at construction, and a null argument
 * is stored as is. The 0 passed to ViewDataBinding means no data fields are observed.
 */
package app.ui.binding;

import android.view.View;

public abstract class ButtonRowBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageButton iconButton;

    public final android.widget.TextView titleView;

    public final com.google.android.material.button.MaterialButton actionButton;

    public ButtonRowBindingBase(androidx.databinding.DataBindingComponent component, View view, android.widget.ImageButton imageButton, android.widget.TextView textView, com.google.android.material.button.MaterialButton materialButton) {
        super(component, view, 0);
        iconButton = imageButton;
        titleView = textView;
        actionButton = materialButton;
    }
}
