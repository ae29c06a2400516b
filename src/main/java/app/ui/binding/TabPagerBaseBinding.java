/*
 * Holds the ViewPager, two TabItems and the TabLayout of a tab screen as final fields. A subclass
 * constructor sets them once, and the binding declares no observable fields for the library to
 * watch.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ViewPager pager;
    public final TabItem firstItem;
    public final TabItem secondItem;
    public final TabLayout tabLayout;

    public TabPagerBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ViewPager pager,
                               TabItem firstItem, TabItem secondItem, TabLayout tabLayout) {
        // 0 is the observable local field count.
        super(_bindingComponent, _root, 0);
        this.pager = pager;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.tabLayout = tabLayout;
    }

    public static final int sDefaultTag;

    static {
        sDefaultTag = 0;
    }
}
