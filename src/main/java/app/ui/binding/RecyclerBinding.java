package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps one RecyclerView, stored once without a null check.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView list;

    public static final int LOCAL_FIELD_COUNT = 0;

    public RecyclerBinding(DataBindingComponent component, View root, RecyclerView list) {
        super(component, root, 0);
        this.list = list;
    }
}
