/*
 * Exposes the views of the activity_favorites layout as final fields, which a concrete subclass
 * fills once through the protected constructor. Callers get an instance from inflate, which
 * creates the layout under an optional parent, or from bind, which wraps a tree that is already
 * inflated. The short overloads forward to the deprecated ones, passing DataBindingUtil's default
 * component.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.PaperFilterPicker;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final MaterialButton deleteModeToggleButton;

  @NonNull
  public final PaperFilterPicker filterPicker;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Parameters come in field-name order, and each one is stored unchanged in its final field; the
   * NonNull annotations rest on what the subclass passes, not on any check here.
   */
  protected ActivityFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, MaterialButton deleteModeToggleButton,
      PaperFilterPicker filterPicker, RecyclerView recycler, RelativeLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.deleteModeToggleButton = deleteModeToggleButton;
    this.filterPicker = filterPicker;
    this.recycler = recycler;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_favorites. With attachToParent true the root is added to parent; with
    // false it stays detached and only takes parent's layout parameters.
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, null, false, component);
  }

  public static ActivityFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view tree from activity_favorites, because the binding is looked up by that
    // layout id before the cast.
    return (ActivityFavoritesBinding)bind(component, view, R.layout.activity_favorites);
  }
}
