/*
 * Keeps final references to the seven views of layout holder_bookmark_grid, with the card held as
 * a MaterialCardView, and provides static factories for the binding. Overloads without a component
 * argument obtain DataBindingUtil's default component and forward to the ones that accept it.
 * Those call ViewDataBinding with the holder_bookmark_grid layout id to inflate a new tree or wrap
 * an existing one. Being abstract, the class gets its views only from a subclass constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.card.MaterialCardView;

public abstract class HolderBookmarkGridBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bookmarkCountBadge;

  @NonNull
  public final AppCompatTextView bookmarkCountText;

  @NonNull
  public final RelativeLayout bookmarkLayout;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final MaterialCardView paperCv;

  @NonNull
  public final AppCompatTextView papername;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * Passes component, root and field count up to ViewDataBinding before storing the seven views,
   * which never change afterwards.
   */
  protected HolderBookmarkGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bookmarkCountBadge, AppCompatTextView bookmarkCountText,
      RelativeLayout bookmarkLayout, AppCompatTextView date, MaterialCardView paperCv,
      AppCompatTextView papername, AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkCountBadge = bookmarkCountBadge;
    this.bookmarkCountText = bookmarkCountText;
    this.bookmarkLayout = bookmarkLayout;
    this.date = date;
    this.paperCv = paperCv;
    this.papername = papername;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static HolderBookmarkGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so only the inflater, parent and attach flag are needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static HolderBookmarkGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: a true attachToRoot adds the tree to root, and false uses root
    // only to build layout parameters.
    return ViewDataBinding.<HolderBookmarkGridBinding>inflateInternal(inflater, R.layout.holder_bookmark_grid, root, attachToRoot, component);
  }

  @NonNull
  public static HolderBookmarkGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout parameters and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static HolderBookmarkGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderBookmarkGridBinding>inflateInternal(inflater, R.layout.holder_bookmark_grid, null, false, component);
  }

  public static HolderBookmarkGridBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from holder_bookmark_grid, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HolderBookmarkGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the matching binding, then casts the result to
    // this type.
    return (HolderBookmarkGridBinding)bind(component, view, R.layout.holder_bookmark_grid);
  }
}
