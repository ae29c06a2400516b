/*
 * Exposes the views of the holder_library_grid layout as public final fields. It has the same set
 * of views as the carousel layout, minus the card view. No binding variable exists, so callers set
 * text, images and click handling directly on these fields. The inflate overloads create the view
 * tree from the layout, and the bind overloads wrap a view already inflated from it. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderLibraryGridBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageButton deleteButton;

  @NonNull
  public final RelativeLayout deleteModeContainer;

  @NonNull
  public final AppCompatImageButton favButton;

  @NonNull
  public final RelativeLayout issueContainer;

  /**
   * Root of the layout. The subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout libraryLayout;

  @NonNull
  public final AppCompatTextView papername;

  /**
   * Image view from the layout, assigned once in the constructor.
   */
  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * Argument order must match these parameters exactly. Three RelativeLayouts, two image buttons
   * and two text views share types, so a misordered call would compile but bind the wrong views.
   */
  protected HolderLibraryGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date, AppCompatImageButton deleteButton,
      RelativeLayout deleteModeContainer, AppCompatImageButton favButton,
      RelativeLayout issueContainer, RelativeLayout libraryLayout,
      AppCompatTextView papername, AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.deleteButton = deleteButton;
    this.deleteModeContainer = deleteModeContainer;
    this.favButton = favButton;
    this.issueContainer = issueContainer;
    this.libraryLayout = libraryLayout;
    this.papername = papername;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static HolderLibraryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderLibraryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater attaches the result to root. With false, root only
    // provides layout parameters.
    return ViewDataBinding.<HolderLibraryGridBinding>inflateInternal(inflater, R.layout.holder_library_grid, root, attachToRoot, component);
  }

  @NonNull
  public static HolderLibraryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderLibraryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and has no parent to resolve layout
    // parameters against.
    return ViewDataBinding.<HolderLibraryGridBinding>inflateInternal(inflater, R.layout.holder_library_grid, null, false, component);
  }

  public static HolderLibraryGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderLibraryGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from holder_library_grid.
    return (HolderLibraryGridBinding)bind(component, view, R.layout.holder_library_grid);
  }
}
