package app.ui.binding;

import android.view.View;

/**
 * Base for a layout with a title text and a ViewPager. Subclasses find both views and pass them
 * in.
 */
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
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
