/*
 * Exposes one MaterialButton from the button layout and can bind an already inflated view through
 * the default binding component. Subclasses fill actionButton from the views they map.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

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
        // The 0 is the count of observed fields, so no data listeners are registered.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }

    /**
     * Returns whatever binding DataBindingUtil builds for R.layout.button, cast to ButtonBinding.
     */
    public static ButtonBinding bind(@NonNull View view) {
        // The view must be the root of button, which the mapper checks by its tag.
        return (ButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.button);
    }
}
