/*
 * Abstract binding for the search_bar_view layout that holds its input field, container and two
 * buttons in public final fields, with a static inflate method that builds the binding through the
 * default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenmefen.edergi.R;

public abstract class SearchFieldBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextInputEditText inputField;
    public final RelativeLayout container;
    public final MaterialButton submitButton;
    public final AppCompatImageButton closeButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each view is stored as given, so a null argument leaves that field null.
     */
    public SearchFieldBinding(DataBindingComponent bindingComponent, View root
        , AppCompatImageButton closeButton
        , TextInputEditText inputField
        , RelativeLayout container
        , MaterialButton submitButton
        ) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.inputField = inputField;
        this.container = container;
        this.submitButton = submitButton;
    }

    @NonNull
    public static SearchFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SearchFieldBinding>inflateInternal(inflater, R.layout.search_bar_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
