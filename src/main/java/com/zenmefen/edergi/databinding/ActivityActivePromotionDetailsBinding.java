/*
 * Exposes the views of the active promotion details screen as typed fields and offers static ways
 * to inflate that layout or attach to an already inflated one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_active_promotion_details. The overloads
 * without a component argument fill in DataBindingUtil's default component. The class is abstract,
 * so the object returned is a subclass that looks up each view and passes it to the protected
 * constructor.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class ActivityActivePromotionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView activePromotionLabel;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatTextView endDateLabel;

  @NonNull
  public final AppCompatTextView issueName;

  @NonNull
  public final AppCompatTextView promotionName;

  @NonNull
  public final AppCompatTextView remainingTime;

  @NonNull
  public final AppCompatTextView remainingTimeLabel;

  @NonNull
  public final AppCompatTextView startDate;

  @NonNull
  public final AppCompatTextView startDateLabel;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Each view is stored as given, with no checks. Most parameters share the AppCompatTextView
   * type, so a caller that swaps two of them, such as startDate and endDate, still compiles but
   * binds the wrong views.
   */
  protected ActivityActivePromotionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView activePromotionLabel,
      AppCompatImageButton closeButton, RelativeLayout container, AppCompatTextView endDate,
      AppCompatTextView endDateLabel, AppCompatTextView issueName,
      AppCompatTextView promotionName, AppCompatTextView remainingTime,
      AppCompatTextView remainingTimeLabel, AppCompatTextView startDate,
      AppCompatTextView startDateLabel, RelativeLayout titleContainer) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activePromotionLabel = activePromotionLabel;
    this.closeButton = closeButton;
    this.container = container;
    this.endDate = endDate;
    this.endDateLabel = endDateLabel;
    this.issueName = issueName;
    this.promotionName = promotionName;
    this.remainingTime = remainingTime;
    this.remainingTimeLabel = remainingTimeLabel;
    this.startDate = startDate;
    this.startDateLabel = startDateLabel;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static ActivityActivePromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivePromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivePromotionDetailsBinding>inflateInternal(inflater, R.layout.activity_active_promotion_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivePromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivePromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActivePromotionDetailsBinding>inflateInternal(inflater, R.layout.activity_active_promotion_details, null, false, component);
  }

  public static ActivityActivePromotionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivePromotionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used for a view that already exists; the cast assumes the view's tree was inflated from the
    // promotion details layout.
    return (ActivityActivePromotionDetailsBinding)bind(component, view, R.layout.activity_active_promotion_details);
  }
}
