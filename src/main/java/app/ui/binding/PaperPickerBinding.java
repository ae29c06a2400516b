/*
 * Abstract binding for a paper picker screen, holding four image buttons, a DiscreteScrollView
 * carousel, a RecyclerView and two filter pickers as final fields. inflate builds
 * paper_filter_view and returns the binding that the default component's mapper creates for it.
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

public abstract class PaperPickerBinding extends ViewDataBinding {

    public static final int RESERVED_FLAG = 0;
    public final AppCompatImageButton leftButton;
    public final AppCompatImageButton rightButton;
    public final DiscreteScrollView carousel;
    public final PaperFilterPicker filterPicker;
    public final AppCompatImageButton prevButton;
    public final AppCompatImageButton nextButton;
    public final RecyclerView paperList;
    public final PaperTypeFilterPicker typeFilterPicker;

    /**
     * Buttons are assigned by position: the first two become leftButton and rightButton, and the
     * third and fourth become prevButton and nextButton, so callers must keep that order.
     */
    public PaperPickerBinding(final DataBindingComponent bindingComponent,
                              final View view, final AppCompatImageButton appCompatImageButton, final AppCompatImageButton appCompatImageButton2, final DiscreteScrollView discreteScrollView, final PaperFilterPicker paperFilterPicker, final AppCompatImageButton appCompatImageButton3, final AppCompatImageButton appCompatImageButton4, final RecyclerView recyclerView, final PaperTypeFilterPicker paperTypeFilterPicker) {
        super(bindingComponent, view, 0);
        this.leftButton = appCompatImageButton;
        this.rightButton = appCompatImageButton2;
        this.carousel = discreteScrollView;
        this.filterPicker = paperFilterPicker;
        this.prevButton = appCompatImageButton3;
        this.nextButton = appCompatImageButton4;
        this.paperList = recyclerView;
        this.typeFilterPicker = paperTypeFilterPicker;
    }

    /**
     * When attachToRoot is true the new view is added to root. When it is false, root, if given,
     * only supplies layout parameters.
     */
    @NonNull
    public static PaperPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PaperPickerBinding>inflateInternal(inflater, R.layout.paper_filter_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
