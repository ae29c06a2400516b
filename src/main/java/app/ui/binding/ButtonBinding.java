package app.ui.binding;

import android.view.View;

/**
 * Base for a layout with a single MaterialButton. The field is final and set only by the
 * constructor.
 */
public abstract class ButtonBinding extends androidx.databinding.ViewDataBinding {

    public static final int sIncludesID;
    static {
        sIncludesID = 0;
    }
    // views
    public final com.google.android.material.button.MaterialButton actionButton;

    public ButtonBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton actionButton
        ) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }

}
