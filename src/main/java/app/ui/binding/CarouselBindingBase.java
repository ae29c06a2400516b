/*
 * Data binding for the carousel_view layout. It keeps the four image buttons, the discrete scroll
 * view, the recycler view and the two filter pickers that the constructor receives. inflate()
 * builds an instance from that layout with the app's default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.PaperFilterPicker;
import com.zenmefen.edergi.ui.widget.PaperTypeFilterPicker;

/**
 * The favourites screen: the paper and paper-type filter pickers, the grid/carousel toggle buttons, the
 * sort button, and the carousel and grid that show the favourite issues.
 */
public abstract class CarouselBindingBase extends ViewDataBinding {
    /**
     * Public final view references, set once in the constructor in the order of its parameters;
     * callers wire clicks and adapters through them.
     */
    public final AppCompatImageButton prevButton;
    public final AppCompatImageButton zoomInButton;
    public final AppCompatImageButton nextButton;
    public final AppCompatImageButton zoomOutButton;
    public final DiscreteScrollView carousel;
    public final RecyclerView thumbnailList;
    public final PaperFilterPicker filterPicker;
    public final PaperTypeFilterPicker typeFilterPicker;

    public CarouselBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageButton prevButton, AppCompatImageButton zoomInButton, AppCompatImageButton nextButton, AppCompatImageButton zoomOutButton, DiscreteScrollView carousel, RecyclerView thumbnailList, PaperFilterPicker filterPicker, PaperTypeFilterPicker typeFilterPicker) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields, so no data
        // change triggers a rebind.
        super(bindingComponent, root, 0);
        this.prevButton = prevButton;
        this.zoomInButton = zoomInButton;
        this.nextButton = nextButton;
        this.zoomOutButton = zoomOutButton;
        this.carousel = carousel;
        this.thumbnailList = thumbnailList;
        this.filterPicker = filterPicker;
        this.typeFilterPicker = typeFilterPicker;
    }

    @NonNull
    public static CarouselBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates R.layout.carousel_view through the given inflater and returns
        // the generated subclass bound to it; attachToRoot follows LayoutInflater, adding the
        // views to root only when true.
        return ViewDataBinding.<CarouselBindingBase>inflateInternal(inflater, R.layout.carousel_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
