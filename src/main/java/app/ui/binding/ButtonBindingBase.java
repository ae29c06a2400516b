/*
 * Abstract data-binding class for a layout that exposes one MaterialButton, actionButton, which a
 * subclass supplies after mapping its views. inflate builds the view tree from
 * button_binding2_view through the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenmefen.edergi.R;

public abstract class ButtonBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int NO_VALUE;
    public final MaterialButton actionButton;

    static {
        NO_VALUE = 0;
    }

    /**
     * Stores the button as given. The superclass gets a local field count of 0, so no observable
     * fields are registered and onFieldChange has nothing to report.
     */
    public ButtonBindingBase(androidx.databinding.DataBindingComponent component, View view, MaterialButton actionButton) {
        super(component, view, 0);
        this.actionButton = actionButton;
    }

    @NonNull
    public static ButtonBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules, so with a null root the view comes back
        // unattached. The mapper's result is cast to ButtonBindingBase.
        return ViewDataBinding.<ButtonBindingBase>inflateInternal(inflater, R.layout.button_binding2_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
