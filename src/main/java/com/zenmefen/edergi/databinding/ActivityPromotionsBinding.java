/*
 * Typed holder for the views of the promotions layout. It exposes a title bar with a close button
 * and a delete-mode toggle, plus two containers for active and past promotions, all inside the
 * root container. The constructor stores the six views it is given. The static inflate and bind
 * methods build or attach a binding for R.layout.activity_promotions. The overloads without a
 * component pass DataBindingUtil's default component, and the overloads without a parent pass a
 * null parent with attachToRoot false. Every inflate path ends in ViewDataBinding.inflateInternal.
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

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityPromotionsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activePromotionsContainer;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * The layout's root view, filled from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * A Material Components button, not an AppCompat one, so it is cast separately in the subclass.
   */
  @NonNull
  public final MaterialButton deleteModeToggleButton;

  @NonNull
  public final RelativeLayout pastPromotionsContainer;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * The parameters are in alphabetical order of the field names. A subclass must pass its views in
   * exactly this order, because three of them share the RelativeLayout type and a swap would still
   * compile.
   */
  protected ActivityPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activePromotionsContainer, AppCompatImageButton closeButton,
      RelativeLayout container, MaterialButton deleteModeToggleButton,
      RelativeLayout pastPromotionsContainer, RelativeLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activePromotionsContainer = activePromotionsContainer;
    this.closeButton = closeButton;
    this.container = container;
    this.deleteModeToggleButton = deleteModeToggleButton;
    this.pastPromotionsContainer = pastPromotionsContainer;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may be null when no app-wide component was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. The
    // binding still wraps the layout's own root view.
    return ViewDataBinding.<ActivityPromotionsBinding>inflateInternal(inflater, R.layout.activity_promotions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout parameters of the layout's root element.
    return ViewDataBinding.<ActivityPromotionsBinding>inflateInternal(inflater, R.layout.activity_promotions, null, false, component);
  }

  public static ActivityPromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_promotions and casts the binding found for it to this
    // type.
    return (ActivityPromotionsBinding)bind(component, view, R.layout.activity_promotions);
  }
}
