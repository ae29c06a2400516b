/*
 * Abstract base that keeps the 19 views of the search screen as public final fields, so callers
 * reach them without calling findViewById. The constructor takes the root, the binding component
 * and each view in a fixed order, stores the views one to one, and passes a field count of 0 to
 * ViewDataBinding. MainScreenBinding supplies these views from its slot table.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The search screen: the query field with its clear and tab buttons, the history, most-searched and
 * suggestion lists, the paper results as one grid or as tabs with a pager, and the empty view.
 */
public abstract class MainScreenBindingBase extends ViewDataBinding {
    /**
     * Each field is set exactly once, in the constructor, and the declaration order matches the
     * parameter order.
     */
    public final AppCompatImageButton backButton;
    public final MaterialButton actionButton;
    public final LinearLayout rootLayout;
    public final LinearLayout container;
    public final LinearLayout contentLayout;
    public final RecyclerView firstList;
    public final TextInputEditText searchInput;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final TextView emptyView;
    public final ViewPager pager;
    public final RecyclerView tabList;
    public final NestedScrollView scrollView;
    public final RelativeLayout footerLayout;
    public final MaterialButton submitButton;
    public final RecyclerView bottomList;
    public final TabItem firstTab;
    public final TabItem secondTab;
    public final TabLayout tabLayout;

    /**
     * Several parameters share a type: five RecyclerViews, three LinearLayouts, three
     * MaterialButtons and two TabItems. A caller that swaps two of the same type still compiles
     * but puts the wrong view into a field, so the argument order in MainScreenBinding must follow
     * this signature exactly.
     */
    public MainScreenBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageButton backButton, MaterialButton actionButton, LinearLayout rootLayout, LinearLayout container, LinearLayout contentLayout, RecyclerView firstList, TextInputEditText searchInput, RecyclerView secondList, RecyclerView thirdList, TextView emptyView, ViewPager pager, RecyclerView tabList, NestedScrollView scrollView, RelativeLayout footerLayout, MaterialButton submitButton, RecyclerView bottomList, TabItem firstTab, TabItem secondTab, TabLayout tabLayout) {
        // The 0 declares no observed local fields, so no field-change listeners are set up.
        super(bindingComponent, root, 0);
        // Each view is stored exactly as passed, with no cast or null check, so a null argument
        // leaves that field null.
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.container = container;
        this.contentLayout = contentLayout;
        this.firstList = firstList;
        this.searchInput = searchInput;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.emptyView = emptyView;
        this.pager = pager;
        this.tabList = tabList;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.submitButton = submitButton;
        this.bottomList = bottomList;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.tabLayout = tabLayout;
    }
}
