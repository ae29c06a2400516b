/*
 * Abstract binding that holds a single title text view, set by subclasses such as
 * ItemHeaderBinding, and can attach to an existing uid_view_generic_title view through bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class TitleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitleBinding(DataBindingComponent bindingComponent, View root
        , AppCompatTextView titleView
        ) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

    /**
     * Uses the default component; the result is cast, so a different binding type for that layout
     * throws ClassCastException.
     */
    public static TitleBinding bind(@NonNull View view) {
        // The view must be the root of uid_view_generic_title, which the mapper checks by its tag.
        return (TitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.uid_view_generic_title);
    }
}
