/*
 * Base type for a screen with two RelativeLayout panels, a banner image, a RecyclerView list and a
 * SwipeRefreshLayout. A subclass passes in all five views, which stay fixed for the binding's
 * lifetime. No factory is declared, so instances come only from subclasses such as
 * HomeBindingImpl.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class HomeBinding extends ViewDataBinding {
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final ImageView banner;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;

    public static final int LOCAL_FIELD_COUNT = 0;

    public HomeBinding(DataBindingComponent component, View root,
                RelativeLayout leftPanel,
                RelativeLayout rightPanel,
                ImageView banner,
                RecyclerView list,
                SwipeRefreshLayout refreshLayout) {
        // The 0 is the number of observable local fields, equal to LOCAL_FIELD_COUNT.
        super(component, root, 0);

        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.banner = banner;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
}
