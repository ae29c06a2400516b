/*
 * Wraps the RecyclerView of the recycler_view layout. inflate creates the view and its binding
 * together through ViewDataBinding.inflateInternal with the default component, and a subclass
 * supplies the list to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView list;

    /**
     * Matches the 0 passed to the superclass: no observable fields.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public RecyclerBinding(DataBindingComponent component, View root, RecyclerView list) {
        super(component, root, 0);
        this.list = list;
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The mapper for R.layout.recycler_view picks the binding class, and attachToRoot decides
        // whether the new view joins root.
        return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, R.layout.recycler_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
