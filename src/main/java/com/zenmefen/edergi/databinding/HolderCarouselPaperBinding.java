/*
 * Exposes the four id-bearing views of layout holder_carousel_paper as final fields: an image
 * button, a card, a text view and an image view. It also offers static factories that inflate the
 * layout or wrap an inflated view. Overloads without a component use DataBindingUtil's default
 * component and delegate to the component-taking forms. Those forms call ViewDataBinding with the
 * holder_carousel_paper layout id. The root view is not among the fields.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderCarouselPaperBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton favButton;

  @NonNull
  public final CardView paperCv;

  @NonNull
  public final AppCompatTextView papername;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * Forwards the component, root and field count to ViewDataBinding and stores the four views for
   * the binding's lifetime.
   */
  protected HolderCarouselPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton favButton, CardView paperCv, AppCompatTextView papername,
      AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favButton = favButton;
    this.paperCv = paperCv;
    this.papername = papername;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static HolderCarouselPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so callers pass only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static HolderCarouselPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it, as with LayoutInflater.
    return ViewDataBinding.<HolderCarouselPaperBinding>inflateInternal(inflater, R.layout.holder_carousel_paper, root, attachToRoot, component);
  }

  @NonNull
  public static HolderCarouselPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static HolderCarouselPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderCarouselPaperBinding>inflateInternal(inflater, R.layout.holder_carousel_paper, null, false, component);
  }

  public static HolderCarouselPaperBinding bind(@NonNull View view) {
    // Wraps a view already inflated from holder_carousel_paper, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HolderCarouselPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds, and the result is cast to this type.
    return (HolderCarouselPaperBinding)bind(component, view, R.layout.holder_carousel_paper);
  }
}
