/*
 * Abstract binding for item_title_view that exposes one text view, titleView. bind wraps an
 * existing view tree instead of inflating one, so the caller must already hold the inflated root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class ItemTitleBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int NO_VALUE;
    public final AppCompatTextView titleView;

    static {
        NO_VALUE = 0;
    }

    /**
     * The local field count of 0 means onFieldChange is never given an observable field to track.
     */
    public ItemTitleBindingBase(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView titleView) {
        super(component, view, 0);
        this.titleView = titleView;
    }

    public static ItemTitleBindingBase bind(@NonNull View view) {
        // The view must be the root of item_title_view, which the mapper checks by its tag.
        return (ItemTitleBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_title_view);
    }
}
