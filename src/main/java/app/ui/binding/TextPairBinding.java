package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two text views fixed at construction. InfoRowBinding passes slots 4 and 3 here.
 */
public abstract class TextPairBinding extends ViewDataBinding {
    public static final int INCLUDE_COUNT = 0;

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;

    public TextPairBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView primaryText,
             AppCompatTextView secondaryText) {
        // The 0 means no local fields are observed.
        super(bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
