package app.ui.binding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps one RecyclerView, stored once without a null check.
 */
public abstract class RecyclerBinding extends g_2 {
    public final RecyclerView list;

    public static final int LOCAL_FIELD_COUNT = 0;

    public RecyclerBinding(d_2 component, View root, RecyclerView list) {
        super(component, root, 0);
        this.list = list;
    }
}
