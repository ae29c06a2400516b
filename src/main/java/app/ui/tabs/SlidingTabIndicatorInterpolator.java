/*
 * Slides a tab indicator from the start tab to the end tab. The left and right edges follow
 * different easing curves, so the indicator stretches toward the destination and then catches up.
 * Only the horizontal edges move. Top and bottom are kept from the drawable's current bounds.
 */
package app.ui.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

import interpolation.InterpolationUtils;

public final class SlidingTabIndicatorInterpolator extends a_2 {
    @Override
    public final void b(TabLayout tabLayout, View startTab, View endTab, float offset, Drawable indicator) {
        float leftSlideTransition;
        float rightSlideTransition;
        RectF contentBounds = a_2.a(tabLayout, startTab);
        RectF contentBounds2 = a_2.a(tabLayout, endTab);
        // Comparing left edges tells which way the indicator travels. The leading edge gets the
        // sine curve, which moves fastest at the start, and the trailing edge gets one minus
        // cosine, which starts slowly.
        if (contentBounds.left < contentBounds2.left) {
            // Right slide
            leftSlideTransition = (float) (1.0 - Math.cos(((double) offset * 3.141592653589793d) / 2.0));
            // At offset 0.5, sin gives about 0.707 and 1 - cos about 0.293, so the leading edge is
            // well ahead. Both curves are 0 at offset 0 and 1 at offset 1, so the indicator starts
            // and ends exactly on a tab.
            rightSlideTransition = (float) Math.sin(((double) offset * 3.141592653589793d) / 2.0);
        } else {
            // Left slide
            leftSlideTransition = (float) Math.sin(((double) offset * 3.141592653589793d) / 2.0);
            rightSlideTransition = (float) (1.0 - Math.cos(((double) offset * 3.141592653589793d) / 2.0));
        }
        // Each edge is interpolated separately between the matching edges of the two tabs, using
        // its own fraction.
        indicator.setBounds(InterpolationUtils.lerp((int) contentBounds.left, (int) contentBounds2.left, leftSlideTransition), indicator.getBounds().top, InterpolationUtils.lerp((int) contentBounds.right, (int) contentBounds2.right, rightSlideTransition), indicator.getBounds().bottom);
    }
}
