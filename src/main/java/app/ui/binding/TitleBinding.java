package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single final title view.
 */
public abstract class TitleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatTextView titleView;

    static {
        // Always 0.
        DEFAULT_VALUE = 0;
    }

    public TitleBinding(DataBindingComponent bindingComponent, View root
        , AppCompatTextView titleView
        ) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

}
