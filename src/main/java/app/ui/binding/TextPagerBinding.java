/*
 * Abstract binding for R.layout.view_pager_view, holding a title text view and a ViewPager.
 * inflate builds the tree and gets the concrete binding from DataBindingUtil's default component.
 * ViewPagerBinding, the concrete binding, fills the two final fields through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class TextPagerBinding extends androidx.databinding.ViewDataBinding {

    public static final int sIncludesID;
    static {
        sIncludesID = 0;
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.viewpager.widget.ViewPager viewPager;

    public TextPagerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        // Passing 0 observed fields means no data listeners are registered.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static TextPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. Otherwise a non-null root only
        // supplies layout params, and the caller adds getRoot() itself.
        return ViewDataBinding.<TextPagerBinding>inflateInternal(inflater, R.layout.view_pager_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
