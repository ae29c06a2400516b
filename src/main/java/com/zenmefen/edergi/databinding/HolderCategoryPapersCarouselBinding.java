/*
 * View binding for layout holder_category_papers_carousel that holds its RelativeLayout root and
 * one DiscreteScrollView child. The inflate methods build the tree with LayoutInflater and then
 * call bind, which looks up the child by id. bind either returns a binding holding both views or
 * throws when the child is absent.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmefen.edergi.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class HolderCategoryPapersCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DiscreteScrollView discreteScroll;

  private HolderCategoryPapersCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull DiscreteScrollView discreteScroll) {
    this.rootView = rootView;
    this.discreteScroll = discreteScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCategoryPapersCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCategoryPapersCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches manually below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_category_papers_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCategoryPapersCarouselBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookup failures break out of this labeled block to the single throw after it.
    missing_id: {
      DiscreteScrollView discreteScroll = ViewBindings.findChildViewById(rootView, R.id.discrete_scroll);
      if (discreteScroll == null) {
        // Builds the error text from the id's resource name so the missing view can be identified.
        missingId = rootView.getResources().getResourceName(R.id.discrete_scroll);
        break missing_id;
      }
      // The cast needs the passed view to be a RelativeLayout, otherwise a ClassCastException is
      // thrown.
      return new HolderCategoryPapersCarouselBinding((RelativeLayout) rootView, discreteScroll
          );
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
