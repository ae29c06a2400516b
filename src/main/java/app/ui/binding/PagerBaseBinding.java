/*
 * Exposes a carousel, a view pager and a dots indicator to subclasses, which pull them from the
 * mapped view array and pass them in; the 0 given to the parent means no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class PagerBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    public final DiscreteScrollView carousel;
    public final ViewPager viewPager;
    public final DotsIndicator dotsIndicator;

    public PagerBaseBinding(androidx.databinding.DataBindingComponent component, View rootViews, DiscreteScrollView discreteScrollView, ViewPager viewPager, DotsIndicator dotsIndicator) {
        super(component, rootViews, 0);

        this.carousel = discreteScrollView;
        this.viewPager = viewPager;
        this.dotsIndicator = dotsIndicator;
    }
}
