/*
 * Declares the data-binding base for a layout with a list and a single action button, holding both
 * as final view references for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBaseBinding extends ViewDataBinding {
    public static final int INCLUDE_COUNT = 0;

    public final RecyclerView listView;

    public final MaterialButton actionButton;

    public ButtonListBaseBinding(DataBindingComponent bindingComponent, View root, RecyclerView listView,
             MaterialButton actionButton) {
        // No observable fields are tracked, so this binding never reacts to data changes on its
        // own.
        super(bindingComponent, root, 0);
        this.listView = listView;
        this.actionButton = actionButton;
    }
}
