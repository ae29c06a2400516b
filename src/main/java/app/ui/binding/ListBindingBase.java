/*
 * Declares a LinearLayout root, a RecyclerView and a MaterialButton, and inflates list_item_view
 * through the data-binding mapper. The concrete binding the mapper returns passes those views to
 * the constructor, which keeps them in public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class ListBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Parameter order is rootView, root, component, list and then actionButton, which differs from
     * the field order below; ListItemBinding passes its slots 0, 0, 1 and 2 in this order.
     */
    public ListBindingBase(View rootView
        , LinearLayout root
        , androidx.databinding.DataBindingComponent bindingComponent
        , androidx.recyclerview.widget.RecyclerView list
        , com.google.android.material.button.MaterialButton actionButton
        ) {
        super(bindingComponent, rootView, 0);
        this.root = root;
        this.actionButton = actionButton;
        this.list = list;
    }
    public final LinearLayout root;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final androidx.recyclerview.widget.RecyclerView list;

    public static final int noId = 0;

    @NonNull
    public static ListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListBindingBase>inflateInternal(inflater, R.layout.list_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
