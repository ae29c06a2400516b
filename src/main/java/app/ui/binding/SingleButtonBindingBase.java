/*
 * Holds one MaterialButton as a public final field set in the constructor. The 0 given to
 * ViewDataBinding means no data fields are observed.
 */
package app.ui.binding;

import android.view.View;

public abstract class SingleButtonBindingBase extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.button.MaterialButton actionButton;

    public SingleButtonBindingBase(androidx.databinding.DataBindingComponent component, View view, com.google.android.material.button.MaterialButton materialButton) {
        super(component, view, 0);
        actionButton = materialButton;
    }
}
