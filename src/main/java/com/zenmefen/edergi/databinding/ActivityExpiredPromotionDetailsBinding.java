/*
 * Holds typed references to the expired-promotion details screen's views. These are a close button
 * and title bar, an expired label, the promotion name, and start and end dates, each paired with
 * its own label text. Static factories inflate R.layout.activity_expired_promotion_details or wrap
 * a view from it. All of them route through ViewDataBinding's inflateInternal or bind, with
 * DataBindingUtil's default component filled in when none is given.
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

public abstract class ActivityExpiredPromotionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final RelativeLayout container;

  /**
   * endDate and endDateLabel are separate text views, so code that sets the date must target
   * endDate and leave the label alone; the same holds for the start pair.
   */
  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatTextView endDateLabel;

  @NonNull
  public final AppCompatTextView expiredPromotionLabel;

  @NonNull
  public final AppCompatTextView promotionName;

  @NonNull
  public final AppCompatTextView startDate;

  @NonNull
  public final AppCompatTextView startDateLabel;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Parameters follow alphabetical field order. Six consecutive-typed AppCompatTextViews (endDate
   * through startDateLabel) mean that swapping two of them, such as startDate and startDateLabel,
   * still compiles but binds the wrong view.
   */
  protected ActivityExpiredPromotionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeButton, RelativeLayout container,
      AppCompatTextView endDate, AppCompatTextView endDateLabel,
      AppCompatTextView expiredPromotionLabel, AppCompatTextView promotionName,
      AppCompatTextView startDate, AppCompatTextView startDateLabel,
      RelativeLayout titleContainer) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size its observable-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.endDate = endDate;
    this.endDateLabel = endDateLabel;
    this.expiredPromotionLabel = expiredPromotionLabel;
    this.promotionName = promotionName;
    this.startDate = startDate;
    this.startDateLabel = startDateLabel;
    this.titleContainer = titleContainer;
  }

  /**
   * When attachToRoot is true, the new tree joins root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityExpiredPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_expired_promotion_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExpiredPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpiredPromotionDetailsBinding>inflateInternal(inflater, R.layout.activity_expired_promotion_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityExpiredPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_expired_promotion_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExpiredPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpiredPromotionDetailsBinding>inflateInternal(inflater, R.layout.activity_expired_promotion_details, null, false, component);
  }

  /**
   * Wraps an already inflated activity_expired_promotion_details view using the default component.
   */
  public static ActivityExpiredPromotionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityExpiredPromotionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed to bind, so the view must be the root of this
    // layout.
    return (ActivityExpiredPromotionDetailsBinding)bind(component, view, R.layout.activity_expired_promotion_details);
  }
}
