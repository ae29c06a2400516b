/*
 * Abstract holder for a RecyclerView inside a SwipeRefreshLayout. The constructor keeps both views
 * once in final fields, so callers reach the list and the refresh control directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBinding extends androidx.databinding.ViewDataBinding {

    public static final int sIncludesID;
    static {
        sIncludesID = 0;
    }
    // views
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public SwipeRefreshBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView listView
        , SwipeRefreshLayout refreshLayout
        ) {
        // The 0 is the observed-field count, so the binding keeps no data listeners.
        super(_bindingComponent, _root, 0);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
}
