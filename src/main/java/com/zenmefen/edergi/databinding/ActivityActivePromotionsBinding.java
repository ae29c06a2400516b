/*
 * Exposes the views of the active promotions list screen as typed fields: a close button, two
 * containers, a RecyclerView and a NoDataView. Static factories inflate
 * R.layout.activity_active_promotions or wrap an existing view. Overloads without a component
 * argument delegate with DataBindingUtil.getDefaultComponent(). The returned object is a subclass,
 * since this class is abstract.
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
import com.zenmefen.edergi.ui.widget.NoDataView;

public abstract class ActivityActivePromotionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Views are stored exactly as passed. container and titleContainer are both RelativeLayout, so
   * swapping them would compile and bind the wrong view.
   */
  protected ActivityActivePromotionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeButton, RelativeLayout container,
      NoDataView noDataView, RecyclerView recycler, RelativeLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.noDataView = noDataView;
    this.recycler = recycler;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static ActivityActivePromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivePromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivePromotionsBinding>inflateInternal(inflater, R.layout.activity_active_promotions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivePromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivePromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityActivePromotionsBinding>inflateInternal(inflater, R.layout.activity_active_promotions, null, false, component);
  }

  public static ActivityActivePromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivePromotionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the active promotions layout.
    return (ActivityActivePromotionsBinding)bind(component, view, R.layout.activity_active_promotions);
  }
}
