/*
 * Abstract binding holding a RecyclerView, an empty-state layout, an ImageView and a
 * SwipeRefreshLayout for a refreshable list. inflate creates refresh_list_view through the default
 * component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmefen.edergi.R;

public abstract class RefreshableListBinding extends ViewDataBinding {

    public static final int RESERVED_FLAG = 0;

    public final RecyclerView list;
    public final RelativeLayout emptyState;
    public final ImageView placeholder;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Views are stored in parameter order, and the last argument becomes refreshLayout.
     */
    public RefreshableListBinding(final DataBindingComponent bindingComponent,
                  final View view, final RecyclerView recyclerView, final RelativeLayout relativeLayout, final ImageView imageView, final SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, view, 0);
        this.list = recyclerView;
        this.emptyState = relativeLayout;
        this.placeholder = imageView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The returned object is the concrete binding that the mapper registers for refresh_list_view.
     */
    @NonNull
    public static RefreshableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RefreshableListBinding>inflateInternal(inflater, R.layout.refresh_list_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
