/*
 * Holds one RecyclerView field for the recycler_layout_view layout and inflates that layout
 * through the data binding library. The concrete binding object comes from the library's mapper
 * for that layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;

public abstract class RecyclerBaseBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public static final int sDefaultTag;

    static {
        sDefaultTag = 0;
    }

    @NonNull
    public static RecyclerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters, and root may be null.
        return ViewDataBinding.<RecyclerBaseBinding>inflateInternal(inflater, R.layout.recycler_layout_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
