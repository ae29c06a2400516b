package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * A container, a list and a button, all final.
 */
public abstract class SectionListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final MaterialButton button;

    static {
        // Always 0.
        DEFAULT_VALUE = 0;
    }

    /**
     * Unlike the other bindings, root comes first and bindingComponent third.
     */
    public SectionListBinding(View root, LinearLayout container, DataBindingComponent bindingComponent, RecyclerView recyclerView, MaterialButton button
        ) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.button = button;
    }

}
