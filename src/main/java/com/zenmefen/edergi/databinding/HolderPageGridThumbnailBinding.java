/*
 * Holds typed references to the three views of the holder_page_grid_thumbnail layout: a page
 * number label, a Material card and a thumbnail image. An instance comes either from inflate,
 * which builds the view tree, or from bind, which wraps a view already inflated from that layout.
 * All overloads funnel into ViewDataBinding with R.layout.holder_page_grid_thumbnail, and those
 * without a component argument use DataBindingUtil's default one.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.card.MaterialCardView;

public abstract class HolderPageGridThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView pageNumber;

  @NonNull
  public final MaterialCardView paperCv;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * Receives views already located under the root; _localFieldCount tells the base class how many
   * observable fields it should track.
   */
  protected HolderPageGridThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView pageNumber, MaterialCardView paperCv,
      AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageNumber = pageNumber;
    this.paperCv = paperCv;
    this.thumbnail = thumbnail;
  }

  /**
   * With attachToRoot false, root only provides layout params and the caller adds the view later;
   * with true, it is attached at once.
   */
  @NonNull
  public static HolderPageGridThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPageGridThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderPageGridThumbnailBinding>inflateInternal(inflater, R.layout.holder_page_grid_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static HolderPageGridThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the root element's layout_* attributes are not resolved against a
   * container and the result is unattached.
   */
  @NonNull
  @Deprecated
  public static HolderPageGridThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderPageGridThumbnailBinding>inflateInternal(inflater, R.layout.holder_page_grid_thumbnail, null, false, component);
  }

  /**
   * Use only on a view built from holder_page_grid_thumbnail, since the lookup in the overload
   * below is keyed by that layout id.
   */
  public static HolderPageGridThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPageGridThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderPageGridThumbnailBinding)bind(component, view, R.layout.holder_page_grid_thumbnail);
  }
}
