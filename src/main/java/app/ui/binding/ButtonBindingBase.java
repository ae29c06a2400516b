package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int NO_VALUE;
    public final MaterialButton actionButton;

    static {
        NO_VALUE = 0;
    }

    /**
     * Stores actionButton as passed. The field is final and set only here.
     */
    public ButtonBindingBase(androidx.databinding.DataBindingComponent component, View view, MaterialButton actionButton) {
        super(component, view, 0);
        this.actionButton = actionButton;
    }

}
