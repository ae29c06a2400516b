package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class HeaderBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatTextView titleText;
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * The title precedes the button in the parameters, opposite to the field order. Both are
     * stored without null checks.
     */
    public HeaderBinding(final DataBindingComponent c, final View v, final AppCompatTextView titleText, final MaterialButton actionButton) {
        super(c, v, 0);
        this.titleText = titleText;
        this.actionButton = actionButton;
    }
}
