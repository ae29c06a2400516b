/*
 * Declares the view fields of a picker layout: navigation and close buttons, a play button, a
 * DiscreteScrollView, two custom filter pickers and a RecyclerView. It also inflates that layout
 * through the data binding library. All fields except overlay are final and set by the
 * constructor. overlay is left null here and is assigned by PaperPickerBaseBindingImpl after its
 * super call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.PaperFilterPicker;
import com.zenmefen.edergi.ui.widget.PaperTypeFilterPicker;

public abstract class PaperPickerBaseBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton nextButton;
    public final com.google.android.material.button.MaterialButton playButton;
    public final com.yarolegovich.discretescrollview.DiscreteScrollView pickerView;
    public final com.zenmefen.edergi.ui.widget.PaperFilterPicker paperPicker;
    public final AppCompatImageButton prevButton;
    public final AppCompatImageButton closeButton;
    public final RecyclerView listView;
    public final com.zenmefen.edergi.ui.widget.PaperTypeFilterPicker typePicker;
    /** The popup layer over the list, hidden again once the list scrolls. */
    public View overlay;

    public PaperPickerBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                                  AppCompatImageButton backButton, AppCompatImageButton nextButton, MaterialButton playButton,
                                  DiscreteScrollView pickerView, PaperFilterPicker paperPicker,
                                  AppCompatImageButton prevButton, AppCompatImageButton closeButton,
                                  RecyclerView listView, PaperTypeFilterPicker typePicker) {
        // Zero observable local fields, so the library keeps no field listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.pickerView = pickerView;
        this.paperPicker = paperPicker;
        this.prevButton = prevButton;
        this.closeButton = closeButton;
        this.listView = listView;
        this.typePicker = typePicker;
    }

    public static final int sDefaultTag;

    static {
        sDefaultTag = 0;
    }

    @NonNull
    public static PaperPickerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates paper_picker_binding2_view with the default component, which is whatever
        // DataBindingUtil.setDefaultComponent last stored and may be null. When attachToRoot is
        // false, root only supplies layout parameters. The generic argument types the result,
        // while the mapper entry for the layout decides which subclass is built.
        return ViewDataBinding.<PaperPickerBaseBinding>inflateInternal(inflater, R.layout.paper_picker_binding2_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
