/*
 * Declares typed handles for the discovery wall layout: a grid toggle button, a background image
 * and a RecyclerView. It also provides the static inflate and bind entry points for
 * R.layout.fragment_discovery_wall. The inflate overloads end in inflateInternal, and both bind
 * overloads cast the result of the inherited bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The three final fields are assigned once, in the
 * constructor.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;

public abstract class FragmentDiscoveryWallBinding extends ViewDataBinding {
  /**
   * Each field is final and marked non-null. The constructor below is its only assignment.
   */
  @NonNull
  public final AppCompatImageButton gridToggleButton;

  @NonNull
  public final AppCompatImageView homeTabbarBackground;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount goes to ViewDataBinding, and the three views fill the fields of the same
   * name.
   */
  protected FragmentDiscoveryWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton gridToggleButton, AppCompatImageView homeTabbarBackground,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridToggleButton = gridToggleButton;
    this.homeTabbarBackground = homeTabbarBackground;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentDiscoveryWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form. With attachToRoot false, root may supply layout parameters but does
    // not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoveryWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, typed Object, reaches inflateInternal unchanged.
    return ViewDataBinding.<FragmentDiscoveryWallBinding>inflateInternal(inflater, R.layout.fragment_discovery_wall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoveryWallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoveryWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoveryWallBinding>inflateInternal(inflater, R.layout.fragment_discovery_wall, null, false, component);
  }

  public static FragmentDiscoveryWallBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_discovery_wall. The cast in the overload below
    // assumes a binding of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoveryWallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscoveryWallBinding)bind(component, view, R.layout.fragment_discovery_wall);
  }
}
