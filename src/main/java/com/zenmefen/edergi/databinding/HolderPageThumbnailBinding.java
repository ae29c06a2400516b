/*
 * Holds typed references to the five views of the holder_page_thumbnail layout: two thumbnails,
 * two bookmark icons and the layout that wraps the second bookmark. An instance is made by
 * inflate, which builds the tree from R.layout.holder_page_thumbnail, or by bind, which wraps an
 * existing view from that layout. Each overload without a component delegates to its counterpart
 * with DataBindingUtil's default component, and each of those calls a ViewDataBinding helper.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderPageThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bookmark2Layout;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final ImageView bookmarkIcon2;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatImageView thumbnail2;

  /**
   * The base class receives the root, component and field count; the five views arrive already
   * resolved and are kept for the instance's lifetime.
   */
  protected HolderPageThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bookmark2Layout, ImageView bookmarkIcon, ImageView bookmarkIcon2,
      AppCompatImageView thumbnail, AppCompatImageView thumbnail2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmark2Layout = bookmark2Layout;
    this.bookmarkIcon = bookmarkIcon;
    this.bookmarkIcon2 = bookmarkIcon2;
    this.thumbnail = thumbnail;
    this.thumbnail2 = thumbnail2;
  }

  /**
   * When attachToRoot is false, root is used only for layout params, and the caller is responsible
   * for attaching the returned root view.
   */
  @NonNull
  public static HolderPageThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPageThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderPageThumbnailBinding>inflateInternal(inflater, R.layout.holder_page_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static HolderPageThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the returned tree belongs to no container and
   * the root element's layout_* attributes are not applied.
   */
  @NonNull
  @Deprecated
  public static HolderPageThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderPageThumbnailBinding>inflateInternal(inflater, R.layout.holder_page_thumbnail, null, false, component);
  }

  /**
   * The view must come from holder_page_thumbnail, because bind below looks it up by that layout
   * id.
   */
  public static HolderPageThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPageThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderPageThumbnailBinding)bind(component, view, R.layout.holder_page_thumbnail);
  }
}
