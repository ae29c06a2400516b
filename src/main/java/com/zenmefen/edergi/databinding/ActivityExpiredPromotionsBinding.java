/*
 * Holds typed references to the views of the activity_expired_promotions layout, so callers reach
 * them as fields instead of looking them up by id. A concrete subclass builds the view array and
 * passes the five views to the protected constructor, which stores each one in a final field. The
 * static inflate overloads create the layout and return its binding, while bind wraps a tree that
 * is already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones that take it.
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

public abstract class ActivityExpiredPromotionsBinding extends ViewDataBinding {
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
   * Views arrive in field-name order, so the subclass must cast each array slot to the type and
   * position of the matching parameter.
   */
  protected ActivityExpiredPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, RelativeLayout container, NoDataView noDataView,
      RecyclerView recycler, RelativeLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.noDataView = noDataView;
    this.recycler = recycler;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static ActivityExpiredPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, or
    // null if nothing was.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpiredPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters and the root is
    // returned unattached.
    return ViewDataBinding.<ActivityExpiredPromotionsBinding>inflateInternal(inflater, R.layout.activity_expired_promotions, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityExpiredPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpiredPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root carries no parent layout parameters.
    return ViewDataBinding.<ActivityExpiredPromotionsBinding>inflateInternal(inflater, R.layout.activity_expired_promotions, null, false, component);
  }

  public static ActivityExpiredPromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpiredPromotionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is chosen by the activity_expired_promotions layout id, so the cast only holds
    // for a view inflated from that layout.
    return (ActivityExpiredPromotionsBinding)bind(component, view, R.layout.activity_expired_promotions);
  }
}
