/*
 * Abstract binding for the settings layout that holds eleven non-null views as final fields. Among
 * them are three SwitchMaterial toggles, a NestedScrollView and two list views, one a plain
 * RecyclerView and one the app's NonScrollableRecyclerView. The fields are filled only through the
 * protected constructor, which the generated subclass calls after mapping the tree. Static inflate
 * and bind methods create or attach instances; the plain overloads add DataBindingUtil's default
 * component before forwarding to the deprecated variants that name R.layout.activity_settings.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenmefen.edergi.ui.widget.NonScrollableRecyclerView;

/**
 * Binding for activity_settings: the views with ids, as fields in their id order.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SwitchMaterial issueSwitch;

  @NonNull
  public final AppCompatImageView loginIcon;

  @NonNull
  public final AppCompatTextView loginText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NonScrollableRecyclerView recyclerSetting;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchMaterial syncSwitch;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final SwitchMaterial wifiSwitch;

  /**
   * Argument order follows the field list. The three SwitchMaterial parameters and the two
   * RelativeLayout ones share types, so reordering among them compiles yet binds the wrong view.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton,
      RelativeLayout container,
      SwitchMaterial issueSwitch,
      AppCompatImageView loginIcon,
      AppCompatTextView loginText,
      RecyclerView recycler,
      NonScrollableRecyclerView recyclerSetting,
      NestedScrollView scrollView,
      SwitchMaterial syncSwitch,
      RelativeLayout titleContainer,
      SwitchMaterial wifiSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.issueSwitch = issueSwitch;
    this.loginIcon = loginIcon;
    this.loginText = loginText;
    this.recycler = recycler;
    this.recyclerSetting = recyclerSetting;
    this.scrollView = scrollView;
    this.syncSwitch = syncSwitch;
    this.titleContainer = titleContainer;
    this.wifiSwitch = wifiSwitch;
  }

  /**
   * Each call inflates a new, separate tree and returns a new binding for it; nothing is cached.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is typed Object, so passing a component of the wrong type is not
    // caught at compile time.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attachment, for callers that
    // place the root view themselves.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper's activity_settings case only ever returns
    // ActivitySettingsBindingImpl.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
