/*
 * Abstract holder for the RecyclerView and MaterialButton that a concrete binding such as
 * ListActionBinding finds, kept as public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final MaterialButton button;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The list comes before the button; the superclass gets a local field count of 0, so no
     * observable fields are tracked.
     */
    public ButtonListBinding(DataBindingComponent bindingComponent, View root
        , RecyclerView recyclerView
        , MaterialButton button
        ) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.button = button;
    }

}
