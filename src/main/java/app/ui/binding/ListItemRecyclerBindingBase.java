/*
 * Abstract binding that holds three views of a list screen: a back button, a RecyclerView and a
 * NonScrollableRecyclerView. A subclass passes them to the constructor, which stores each in a
 * final field. The static inflate method inflates list_item_recycler_view and returns whatever
 * binding the data binding lookup pairs with that layout, cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.NonScrollableRecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemRecyclerBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Because this is assigned in the static block rather than at its declaration, it is not a
     * compile-time constant, so other classes read it at run time instead of copying 0 in.
     */
    public static final int NO_VALUE;
    public final NonScrollableRecyclerView scrollList;
    public final AppCompatImageButton backButton;
    public final RecyclerView listView;

    static {
        NO_VALUE = 0;
    }

    /**
     * Takes backButton, listView and scrollList in that order. Only a NonScrollableRecyclerView
     * fits the scrollList argument.
     */
    public ListItemRecyclerBindingBase(androidx.databinding.DataBindingComponent component, View view, AppCompatImageButton backButton, RecyclerView listView, NonScrollableRecyclerView scrollList) {
        // The 0 means no observable local fields, so onFieldChange is never wired to anything.
        super(component, view, 0);
        this.backButton = backButton;
        this.listView = listView;
        this.scrollList = scrollList;
    }

    /**
     * The result is a subclass instance, so callers get the three views already cast.
     */
    @NonNull
    public static ListItemRecyclerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set.
        return ViewDataBinding.<ListItemRecyclerBindingBase>inflateInternal(inflater, R.layout.list_item_recycler_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
