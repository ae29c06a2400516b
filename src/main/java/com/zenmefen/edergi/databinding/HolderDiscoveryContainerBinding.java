/*
 * Wraps the holder_discovery_container layout, which names one RecyclerView. The inflate overloads
 * route to ViewDataBinding.inflateInternal with the layout id, and the bind overloads attach to an
 * already inflated view. Overloads that omit the component pass DataBindingUtil's default
 * component.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;

/**
 * Only the recycler field is exposed; it is final and set in the constructor.
 */
public abstract class HolderDiscoveryContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected HolderDiscoveryContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    // The component and the local field count pass straight to ViewDataBinding, and only the
    // recycler reference is stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static HolderDiscoveryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating with the default component makes this the same as calling the four-argument
    // overload directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderDiscoveryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating and binding are done together, keyed by R.layout.holder_discovery_container.
    return ViewDataBinding.<HolderDiscoveryContainerBinding>inflateInternal(inflater, R.layout.holder_discovery_container, root, attachToRoot, component);
  }

  @NonNull
  public static HolderDiscoveryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderDiscoveryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached anywhere.
    return ViewDataBinding.<HolderDiscoveryContainerBinding>inflateInternal(inflater, R.layout.holder_discovery_container, null, false, component);
  }

  public static HolderDiscoveryContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderDiscoveryContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds for views inflated from this layout, because the layout id selects the
    // binding class.
    return (HolderDiscoveryContainerBinding)bind(component, view, R.layout.holder_discovery_container);
  }
}
