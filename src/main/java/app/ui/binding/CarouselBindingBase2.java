/*
 * Declares the views of the carousel_picker_view layout as final fields, with a static inflate
 * that builds a binding from a LayoutInflater. The constructor stores the seven views it receives,
 * so a subclass must supply all of them at construction, passing the component and the root first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.zenmefen.edergi.R;

public abstract class CarouselBindingBase2 extends ViewDataBinding {
    public final AppCompatImageButton previousButton;
    public final RecyclerView itemList;
    public final DiscreteScrollView carousel;
    public final AppCompatImageButton nextButton;
    public final TextView pageLabel;
    public final ImageButton closeButton;
    public final SwipeRefreshLayout refreshLayout;
    public static final int defaultId = 0;

    public CarouselBindingBase2(DataBindingComponent bindingComponent, View root, AppCompatImageButton previousButton, RecyclerView itemList, DiscreteScrollView carousel, AppCompatImageButton nextButton, TextView pageLabel, ImageButton closeButton, SwipeRefreshLayout refreshLayout) {
        // The trailing zero tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.previousButton = previousButton;
        this.itemList = itemList;
        this.carousel = carousel;
        this.nextButton = nextButton;
        this.pageLabel = pageLabel;
        this.closeButton = closeButton;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static CarouselBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates carousel_picker_view with the default binding component; attachToRoot means the
        // same as in LayoutInflater.inflate. The result is cast to this type, so the binding built
        // for that layout must be a subclass of it.
        return ViewDataBinding.<CarouselBindingBase2>inflateInternal(inflater, R.layout.carousel_picker_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
