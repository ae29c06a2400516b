/*
 * Switches a CategoryFragment to the carousel presentation when tapped. The call is skipped when
 * carousel is already the current style, so repeated taps do not apply it again.
 */
package app.home.listeners;

import android.view.View;

import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle;
import com.zenmefen.edergi.ui.fragment.home.CategoryFragment;

public final class CarouselStyleClickListener implements View.OnClickListener {
    public final CategoryFragment fragment;

    public CarouselStyleClickListener(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public final void onClick(View view) {
        CategoryFragment categoryFragment = this.fragment;
        if (categoryFragment.getPresentationStyle() != CollectionPresentationStyle.Carousel) {
            categoryFragment.applyPresentationStyle(CollectionPresentationStyle.Carousel);
        }
    }
}
