/*
 * Exposes the views of the application settings screen as typed fields, including two
 * SwitchMaterial toggles and a ScrollView. Static factories inflate
 * R.layout.activity_application_settings or bind to an existing view. Overloads without a
 * component argument use DataBindingUtil's default component. The class is abstract and is
 * instantiated through a subclass.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ActivityApplicationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ScrollView scrolview;

  @NonNull
  public final SwitchMaterial syncSwitch;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final SwitchMaterial wifiSwitch;

  /**
   * Stored without checks. syncSwitch and wifiSwitch share a type, so passing them in the wrong
   * order would compile yet wire each switch to the other's field.
   */
  protected ActivityApplicationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeButton, ScrollView scrolview,
      SwitchMaterial syncSwitch, RelativeLayout titleContainer, SwitchMaterial wifiSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.scrolview = scrolview;
    this.syncSwitch = syncSwitch;
    this.titleContainer = titleContainer;
    this.wifiSwitch = wifiSwitch;
  }

  @NonNull
  public static ActivityApplicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning: true adds the tree to root, and false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplicationSettingsBinding>inflateInternal(inflater, R.layout.activity_application_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplicationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the default component is forwarded with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplicationSettingsBinding>inflateInternal(inflater, R.layout.activity_application_settings, null, false, component);
  }

  public static ActivityApplicationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplicationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of a tree inflated from the settings layout.
    return (ActivityApplicationSettingsBinding)bind(component, view, R.layout.activity_application_settings);
  }
}
