/*
 * Holds the title text and action button of a header layout, and can create view and binding
 * together by inflation. inflate goes through ViewDataBinding.inflateInternal with the default
 * component, so the binding mapper registered for R.layout.constraint_page_view picks the concrete
 * class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenmefen.edergi.R;

public abstract class HeaderBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatTextView titleText;
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * titleText precedes actionButton in the parameters, the reverse of the field declarations.
     */
    public HeaderBinding(final DataBindingComponent c, final View v, final AppCompatTextView titleText, final MaterialButton actionButton) {
        super(c, v, 0);
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot set, the new view is added to root. A null root inflates the view
        // without a parent.
        return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.constraint_page_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
