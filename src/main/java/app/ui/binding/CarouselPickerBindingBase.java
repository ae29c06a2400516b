/*
 * Holds the views of carousel_picker_binding2_view as final fields, each set once in the
 * constructor from the views a binding subclass passes in. inflate hands the layout id to
 * ViewDataBinding.inflateInternal, which creates the concrete binding through the data binding
 * mapper and returns it as this base type.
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

import com.google.android.material.button.MaterialButton;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.PaperFilterPicker;
import com.zenmefen.edergi.ui.widget.PaperTypeFilterPicker;

/**
 * The screenshots screen: filter pickers, grid/carousel toggles, sort and order buttons, the
 * selection action button, and the carousel and grid of screenshots.
 */
public abstract class CarouselPickerBindingBase extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatImageButton prevButton;
    public final AppCompatImageButton zoomInButton;
    public final AppCompatImageButton nextButton;
    public final AppCompatImageButton zoomOutButton;
    /**
     * Apart from actionButton and this restartButton, these fields are the same eight views that
     * CarouselBindingBase holds.
     */
    public final AppCompatImageButton restartButton;
    public final DiscreteScrollView carousel;
    public final RecyclerView thumbnailList;
    public final PaperFilterPicker filterPicker;
    public final PaperTypeFilterPicker typeFilterPicker;

    /**
     * Parameters are taken in field order, so a subclass must pass the views in exactly this
     * sequence. Two image buttons given in swapped order would still compile and silently exchange
     * fields, for example prevButton receiving the next button.
     */
    public CarouselPickerBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, AppCompatImageButton prevButton, AppCompatImageButton zoomInButton, AppCompatImageButton nextButton, AppCompatImageButton zoomOutButton, AppCompatImageButton restartButton, DiscreteScrollView carousel, RecyclerView thumbnailList, PaperFilterPicker filterPicker, PaperTypeFilterPicker typeFilterPicker) {
        // The 0 declares no observed local fields, so no field-change listeners are set up.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.prevButton = prevButton;
        this.zoomInButton = zoomInButton;
        this.nextButton = nextButton;
        this.zoomOutButton = zoomOutButton;
        this.restartButton = restartButton;
        this.carousel = carousel;
        this.thumbnailList = thumbnailList;
        this.filterPicker = filterPicker;
        this.typeFilterPicker = typeFilterPicker;
    }

    /**
     * The result is never null. A null root only means the parent's layout params are not applied
     * to the inflated top view.
     */
    @NonNull
    public static CarouselPickerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set.
        return ViewDataBinding.<CarouselPickerBindingBase>inflateInternal(inflater, R.layout.carousel_picker_binding2_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
