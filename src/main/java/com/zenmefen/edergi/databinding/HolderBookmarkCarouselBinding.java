/*
 * Holds final references to the eight views of layout holder_bookmark_carousel and offers static
 * ways to get a binding for it. The inflate and bind overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads ask ViewDataBinding to inflate or bind using this layout's id. The class is abstract,
 * so the fields are filled only through a subclass constructor that has already found the views in
 * the inflated tree.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderBookmarkCarouselBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bookmarkCountBadge;

  @NonNull
  public final AppCompatTextView bookmarkCountText;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final RelativeLayout issueContainer;

  @NonNull
  public final RelativeLayout libraryLayout;

  @NonNull
  public final CardView paperCv;

  @NonNull
  public final AppCompatTextView papername;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * Hands the component, root and field count to ViewDataBinding, then stores each view. The
   * fields are final, so they point at the same views for the binding's whole life.
   */
  protected HolderBookmarkCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bookmarkCountBadge, AppCompatTextView bookmarkCountText,
      AppCompatTextView date, RelativeLayout issueContainer, RelativeLayout libraryLayout,
      CardView paperCv, AppCompatTextView papername, AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkCountBadge = bookmarkCountBadge;
    this.bookmarkCountText = bookmarkCountText;
    this.date = date;
    this.issueContainer = issueContainer;
    this.libraryLayout = libraryLayout;
    this.paperCv = paperCv;
    this.papername = papername;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static HolderBookmarkCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need only the inflater, the parent and
    // the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static HolderBookmarkCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false uses
    // root only for layout parameters and leaves it untouched.
    return ViewDataBinding.<HolderBookmarkCarouselBinding>inflateInternal(inflater, R.layout.holder_bookmark_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static HolderBookmarkCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the new root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static HolderBookmarkCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderBookmarkCarouselBinding>inflateInternal(inflater, R.layout.holder_bookmark_carousel, null, false, component);
  }

  /**
   * Wraps a view already inflated from holder_bookmark_carousel, using the default component.
   */
  public static HolderBookmarkCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HolderBookmarkCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (HolderBookmarkCarouselBinding)bind(component, view, R.layout.holder_bookmark_carousel);
  }
}
