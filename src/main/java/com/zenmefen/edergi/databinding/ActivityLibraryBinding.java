/*
 * Holds the views of the activity_library layout in final fields, which a concrete subclass sets
 * once through the protected constructor. It has the same shape as the favorites binding, plus one
 * extra field, sortingSpinner. Instances come from inflate, which builds the layout, or from bind,
 * which wraps an existing tree. The short overloads pass DataBindingUtil's default component to
 * the deprecated ones.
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
import com.zenmefen.edergi.ui.widget.FixedMaterialBetterSpinner;
import com.zenmefen.edergi.ui.widget.PaperFilterPicker;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityLibraryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final MaterialButton deleteModeToggleButton;

  @NonNull
  public final PaperFilterPicker filterPicker;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A spinner widget from the app's ui.widget package; it is the one field
   * ActivityFavoritesBinding lacks.
   */
  @NonNull
  public final FixedMaterialBetterSpinner sortingSpinner;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Views are taken in field-name order, so sortingSpinner sits between recycler and
   * titleContainer.
   */
  protected ActivityLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, MaterialButton deleteModeToggleButton,
      PaperFilterPicker filterPicker, RecyclerView recycler,
      FixedMaterialBetterSpinner sortingSpinner, RelativeLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.deleteModeToggleButton = deleteModeToggleButton;
    this.filterPicker = filterPicker;
    this.recycler = recycler;
    this.sortingSpinner = sortingSpinner;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the root stays detached, and parent is used only for layout
    // parameters.
    return ViewDataBinding.<ActivityLibraryBinding>inflateInternal(inflater, R.layout.activity_library, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityLibraryBinding>inflateInternal(inflater, R.layout.activity_library, null, false, component);
  }

  public static ActivityLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the activity_library layout id, so the cast holds only for a
    // tree inflated from that layout.
    return (ActivityLibraryBinding)bind(component, view, R.layout.activity_library);
  }
}
