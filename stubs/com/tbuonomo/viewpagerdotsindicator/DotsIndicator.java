/*
 * Stand-in for the ViewPager dots indicator library (com.tbuonomo.viewpagerdotsindicator, not
 * served): a row of dots, one per page of the ViewPager it is attached to, the current page's dot
 * full and the others faded; it follows the pager's page changes and its adapter's page count.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class DotsIndicator extends LinearLayout {

    private ViewPager pager;
    private PagerAdapter observedAdapter;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            refreshDots();
        }
    };

    private final DataSetObserver countObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshDots();
        }
    };

    public DotsIndicator(@NonNull Context context) {
        this(context, null);
    }

    public DotsIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Shows one dot per page of [pager] and follows it; attaching again replaces the pager. */
    public void attachTo(@NonNull ViewPager pager) {
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(countObserver);
            observedAdapter = null;
        }
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        observedAdapter = pager.getAdapter();
        if (observedAdapter != null) {
            observedAdapter.registerDataSetObserver(countObserver);
        }
        refreshDots();
    }

    /** One dot per page of the pager, the current one full. */
    public void refreshDots() {
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        while (getChildCount() < count) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.DKGRAY);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        int current = pager == null ? 0 : pager.getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == current ? 1f : 0.3f);
        }
    }
}
