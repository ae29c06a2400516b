/*
 * Moves a tab indicator between tabs by fading it out over the start tab and back in over the end
 * tab, instead of sliding it.
 */
package app.ui.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

import interpolation.InterpolationUtils;

public final class FadingTabIndicatorInterpolator extends a_2 {

    /**
     * The offset at which the indicator jumps from the start tab to the end tab.
     */
    private static final float FADE_THRESHOLD = 0.5f;

    @Override
    public final void b(TabLayout tabLayout, View startTab, View endTab, float offset, Drawable indicator) {
        // For example, offset 0.25 keeps the start tab's bounds and 0.75 uses the end tab's.
        // Exactly 0.5 already counts as the end tab.
        RectF contentBounds = a_2.a(tabLayout, offset < FADE_THRESHOLD ? startTab : endTab);
        float rectFComplete = offset < FADE_THRESHOLD ? InterpolationUtils.lerpInRange(1.0f, 0.0f, 0.0f, FADE_THRESHOLD, offset) : InterpolationUtils.lerpInRange(0.0f, 1.0f, FADE_THRESHOLD, 1.0f, offset);
        // Only the horizontal edges change. Top and bottom are kept from the drawable's current
        // bounds.
        indicator.setBounds((int) contentBounds.left, indicator.getBounds().top, (int) contentBounds.right, indicator.getBounds().bottom);
        // The fraction is scaled to 0–255 and truncated. A fraction of 0.5 gives alpha 127.
        indicator.setAlpha((int) (rectFComplete * 255.0f));
    }
}
