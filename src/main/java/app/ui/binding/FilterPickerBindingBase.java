/*
 * Declares the five views of the filter picker and inflates its layout. inflate asks the mapper
 * for filter_picker_view and gets the concrete binding typed as this base. That binding's
 * constructor hands in the back, confirm and clear buttons, the option RecyclerView and the picker
 * widget, which are stored in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class FilterPickerBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * backButton and clearButton share a type, so passing them in swapped order still compiles but
     * binds the wrong buttons.
     */
    public FilterPickerBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , com.google.android.material.button.MaterialButton confirmButton
        , androidx.appcompat.widget.AppCompatImageButton clearButton
        , androidx.recyclerview.widget.RecyclerView optionList
        , com.zenmefen.edergi.ui.widget.PushObjectFilterPicker picker
        ) {
        // Zero observable local fields, so a subclass has nothing to watch for changes.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.clearButton = clearButton;
        this.optionList = optionList;
        this.picker = picker;
    }
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final androidx.appcompat.widget.AppCompatImageButton clearButton;
    public final androidx.recyclerview.widget.RecyclerView optionList;
    public final com.zenmefen.edergi.ui.widget.PushObjectFilterPicker picker;

    public static final int noId = 0;

    /**
     * Uses the app-wide default component; root and attachToRoot keep their LayoutInflater
     * meaning, so a null root returns an unattached view.
     */
    @NonNull
    public static FilterPickerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FilterPickerBindingBase>inflateInternal(inflater, R.layout.filter_picker_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
