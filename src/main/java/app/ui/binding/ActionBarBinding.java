/*
 * Abstract data binding for a bar that holds one image button and one label. Subclasses supply the
 * two views, and bind attaches a binding to an already inflated action-bar root through the
 * default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class ActionBarBinding extends ViewDataBinding {

    public static final int RESERVED_FLAG = 0;
    public final ImageButton iconButton;
    public final AppCompatTextView labelView;

    public ActionBarBinding(final DataBindingComponent bindingComponent,
                            final View view, final ImageButton appCompatImageButton, final AppCompatTextView textView) {
        // Zero observable local fields are registered with the base class, so no field change can
        // trigger a rebind through it.
        super(bindingComponent, view, 0);
        this.iconButton = appCompatImageButton;
        this.labelView = textView;
    }

    public static ActionBarBinding bind(@NonNull View view) {
        // The view must be the root of uid_view_generic_action_bar, which the mapper checks by its tag.
        return (ActionBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.uid_view_generic_action_bar);
    }
}
