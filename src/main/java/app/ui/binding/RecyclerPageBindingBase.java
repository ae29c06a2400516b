/*
 * Holds a RecyclerView and a MaterialButton that subclasses pass in from their mapped views; the 0
 * given to the parent means this binding watches no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerPageBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    public final RecyclerView recyclerView;
    public final MaterialButton button;

    public RecyclerPageBindingBase(androidx.databinding.DataBindingComponent component, View rootViews, RecyclerView recyclerView, MaterialButton materialButton) {
        super(component, rootViews, 0);

        this.recyclerView = recyclerView;
        this.button = materialButton;
    }
}
