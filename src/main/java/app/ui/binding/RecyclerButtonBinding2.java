/*
 * Holds a RecyclerView and a MaterialButton supplied by a subclass. Both fields are final and are
 * set only in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerButtonBinding2 extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final RecyclerView list;

    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * The list comes before the action button, the reverse of the field declarations.
     */
    public RecyclerButtonBinding2(DataBindingComponent component, View root, RecyclerView list, MaterialButton actionButton) {
        super(component, root, 0);
        this.list = list;
        this.actionButton = actionButton;
    }
}
