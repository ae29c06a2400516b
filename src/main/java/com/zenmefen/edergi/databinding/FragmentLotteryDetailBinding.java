/*
 * Declares the typed view fields of R.layout.fragment_lottery_detail and the static inflate and
 * bind methods that produce a binding for it. The layout holds a scrolling content area with a
 * thumbnail, title and body text, two parallel checkbox-and-button rows, each in its own
 * container, a join button, and a back button in a title bar. Each overload without a component
 * forwards with DataBindingUtil.getDefaultComponent() to a deprecated overload that calls
 * ViewDataBinding with the fixed layout id. A concrete subclass gathers the views and passes them
 * to the protected constructor, which stores each one in a final field for direct access.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentLotteryDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton agreementButton;

  /**
   * This field and illuminationCheckbox are separate CheckBox views. Each sits in its own
   * LinearLayout next to its own MaterialButton.
   */
  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final LinearLayout agreementContainer;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final RelativeLayout contentContainer;

  /**
   * This RelativeLayout is distinct from contentContainer and container, even though the names are
   * close.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final MaterialButton illuminationButton;

  @NonNull
  public final CheckBox illuminationCheckbox;

  @NonNull
  public final LinearLayout illuminationContainer;

  @NonNull
  public final MaterialButton joinLotteryButton;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Sixteen views in alphabetical field order. Several neighbouring parameters share a type
   * (MaterialButton, CheckBox, LinearLayout, RelativeLayout), so a swapped argument would still
   * compile and leave the wrong view in a field.
   */
  protected FragmentLotteryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton agreementButton, CheckBox agreementCheckbox,
      LinearLayout agreementContainer, AppCompatImageButton backButton,
      ConstraintLayout container, AppCompatTextView content, RelativeLayout contentContainer,
      RelativeLayout contentView, MaterialButton illuminationButton, CheckBox illuminationCheckbox,
      LinearLayout illuminationContainer, MaterialButton joinLotteryButton,
      NestedScrollView scrollview, AppCompatImageView thumbnail, AppCompatTextView title,
      RelativeLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementButton = agreementButton;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementContainer = agreementContainer;
    this.backButton = backButton;
    this.container = container;
    this.content = content;
    this.contentContainer = contentContainer;
    this.contentView = contentView;
    this.illuminationButton = illuminationButton;
    this.illuminationCheckbox = illuminationCheckbox;
    this.illuminationContainer = illuminationContainer;
    this.joinLotteryButton = joinLotteryButton;
    this.scrollview = scrollview;
    this.thumbnail = thumbnail;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  /**
   * Passes root and attachToRoot on together with the default component. With attachToRoot false,
   * root only lends layout params, and the caller adds the root view.
   */
  @NonNull
  public static FragmentLotteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated in favour of the one without a component. It inflates the fixed
   * layout through inflateInternal using whatever component is given.
   */
  @NonNull
  @Deprecated
  public static FragmentLotteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLotteryDetailBinding>inflateInternal(inflater, R.layout.fragment_lottery_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, which returns a root view that is not in any
   * hierarchy.
   */
  @NonNull
  public static FragmentLotteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLotteryDetailBinding>inflateInternal(inflater, R.layout.fragment_lottery_detail, null, false, component);
  }

  /**
   * Wraps an already inflated copy of this layout instead of building a new one.
   */
  public static FragmentLotteryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLotteryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned by the helper to this layout's binding
    // type.
    return (FragmentLotteryDetailBinding)bind(component, view, R.layout.fragment_lottery_detail);
  }
}
