/*
 * Exposes four views of the holder_newspaper_headline_item layout as public final fields: date and
 * name text views, a favourite image button and an image view. No binding variables are declared,
 * so callers write text, images and listeners straight onto these fields. The inflate overloads
 * build the tree from this layout, and the bind overloads attach to a view already inflated from
 * it. Overloads without a component argument use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderNewspaperHeadlineItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageButton favButton;

  /**
   * Image view for this layout. Unlike the other holder layouts in this package, its field is
   * named image rather than thumbnail.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView papername;

  /**
   * Views must be passed in the order date, favButton, image, papername. The two text views share
   * a type, so swapping them would compile but would write each text into the wrong view.
   */
  protected HolderNewspaperHeadlineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView date, AppCompatImageButton favButton,
      AppCompatImageView image, AppCompatTextView papername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.favButton = favButton;
    this.image = image;
    this.papername = papername;
  }

  @NonNull
  public static HolderNewspaperHeadlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderNewspaperHeadlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the result is added to root. With false, root only resolves layout
    // parameters.
    return ViewDataBinding.<HolderNewspaperHeadlineItemBinding>inflateInternal(inflater, R.layout.holder_newspaper_headline_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderNewspaperHeadlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderNewspaperHeadlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the view is created without a parent and is not attached.
    return ViewDataBinding.<HolderNewspaperHeadlineItemBinding>inflateInternal(inflater, R.layout.holder_newspaper_headline_item, null, false, component);
  }

  public static HolderNewspaperHeadlineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderNewspaperHeadlineItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from holder_newspaper_headline_item.
    return (HolderNewspaperHeadlineItemBinding)bind(component, view, R.layout.holder_newspaper_headline_item);
  }
}
