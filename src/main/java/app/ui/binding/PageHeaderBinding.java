/*
 * Abstract binding for a header row with an icon, a title and a divider view. bind attaches it to
 * an already inflated root of the selector item layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class PageHeaderBinding extends ViewDataBinding {

    public static final int RESERVED_FLAG = 0;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final View divider;

    /**
     * The second View argument is the divider, not the root. The root is the first parameter and
     * the component is the last.
     */
    public PageHeaderBinding(final View view, final View view2, final AppCompatImageView appCompatImageView, final AppCompatTextView textView, final DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.icon = appCompatImageView;
        this.title = textView;
        this.divider = view2;
    }

    public static PageHeaderBinding bind(@NonNull View view) {
        // The view must be the root of item_horoscope_selector, which the mapper checks by its tag.
        return (PageHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_horoscope_selector);
    }
}
