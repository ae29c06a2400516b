package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding base with a single title view, fixed at construction.
 */
public abstract class ItemTitleBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int NO_VALUE;
    public final AppCompatTextView titleView;

    static {
        NO_VALUE = 0;
    }

    /**
     * titleView is stored as passed, null included.
     */
    public ItemTitleBindingBase(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView titleView) {
        super(component, view, 0);
        this.titleView = titleView;
    }

}
