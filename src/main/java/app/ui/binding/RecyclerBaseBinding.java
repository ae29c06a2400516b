package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for layouts exposing one RecyclerView, supplied by the subclass and never reassigned.
 */
public abstract class RecyclerBaseBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    /**
     * Assigned once in the static block below; always 0.
     */
    public static final int sDefaultTag;

    static {
        sDefaultTag = 0;
    }
}
