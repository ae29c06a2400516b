/*
 * Holds the back button, title and list of a titled list screen as typed fields, and inflates that
 * layout through the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;

/**
 * A titled list screen with a back button (the discover pages grid).
 */
public abstract class NonScrollableListBindingBase extends ViewDataBinding {
    /**
     * Fields are final and set once by the constructor, from views the subclass has already
     * mapped.
     */
    public final AppCompatImageButton backButton;
    public final AppCompatTextView titleView;
    public final RecyclerView listView;

    public NonScrollableListBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageButton backButton, AppCompatTextView titleView, RecyclerView listView) {
        // The 0 is the count of observed fields: this binding watches none.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.titleView = titleView;
        this.listView = listView;
    }

    @NonNull
    public static NonScrollableListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates non_scrollable_list_view under the given parent, attaching only when
        // attachToRoot is true, and returns the binding the default component builds for it.
        return ViewDataBinding.<NonScrollableListBindingBase>inflateInternal(inflater, R.layout.non_scrollable_list_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
