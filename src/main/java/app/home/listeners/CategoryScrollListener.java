/*
 * Loads more magazines for a CategoryFragment whenever the view tree scrolls and its adapter holds
 * fewer than two papers. A null papers list skips the load, so nothing is fetched before the
 * adapter has a list.
 */
package app.home.listeners;

import android.view.ViewTreeObserver;

import com.zenmefen.edergi.data.model.entity.content.Paper;
import com.zenmefen.edergi.ui.fragment.home.CategoryFragment;

import java.util.List;

public final class CategoryScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final CategoryFragment fragment;

    public CategoryScrollListener(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public final void onScrollChanged() {
        CategoryFragment categoryFragment = this.fragment;
        List<Paper> list = categoryFragment.getAdapter().papers;
        if (list != null && list.size() < 2) {
            categoryFragment.loadMagazines();
        }
    }
}
