/*
 * Binds an inflated layout with a FrameLayout root to its ViewPager and its DiscreteScrollView
 * carousel, each found by id below the root. bind returns a binding only when both views are
 * found.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.zenmefen.edergi.R;

/**
 * View binding for content_container_pager_snap_helper: the home banners as a carousel over a pager.
 */
public final class ContentContainerPagerSnapHelperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final DiscreteScrollView carousel;

  private ContentContainerPagerSnapHelperBinding(@NonNull FrameLayout rootView, @NonNull ViewPager viewPager, @NonNull DiscreteScrollView carousel) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.carousel = carousel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentContainerPagerSnapHelperBinding bind(@NonNull View rootView) {
    int id;
    // The pager is looked up first, then the carousel; id always holds the id of the latest
    // lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.carousel;
      DiscreteScrollView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root fails with
      // ClassCastException.
      return new ContentContainerPagerSnapHelperBinding((FrameLayout) rootView, viewPager, carousel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
