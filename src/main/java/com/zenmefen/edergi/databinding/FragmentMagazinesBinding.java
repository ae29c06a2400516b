/*
 * Exposes the five views of R.layout.fragment_magazines (two RelativeLayouts, two ImageViews and a
 * RecyclerView) as final fields. It also provides static inflate and bind methods that return a
 * binding for that layout. Each method without a component uses
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that calls
 * ViewDataBinding with the fixed layout id. The protected constructor stores the views exactly in
 * the order given.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;

public abstract class FragmentMagazinesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backgroundContainer;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView magazineRecycler;

  /**
   * The two RelativeLayout parameters come first, and the two ImageView parameters come next.
   * Swapping either pair would still compile but would leave the wrong view in a field.
   */
  protected FragmentMagazinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backgroundContainer, RelativeLayout container, ImageView imageView,
      ImageView imageView3, RecyclerView magazineRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainer = backgroundContainer;
    this.container = container;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.magazineRecycler = magazineRecycler;
  }

  /**
   * The usual entry point. root and attachToRoot go through unchanged; with false, the caller
   * attaches the returned root view.
   */
  @NonNull
  public static FragmentMagazinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagazinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMagazinesBinding>inflateInternal(inflater, R.layout.fragment_magazines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMagazinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated in favour of the one without a component. It inflates with no
   * parent and no attachment, so the root view is returned detached.
   */
  @NonNull
  @Deprecated
  public static FragmentMagazinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMagazinesBinding>inflateInternal(inflater, R.layout.fragment_magazines, null, false, component);
  }

  /**
   * Binds to an already inflated copy of this layout instead of inflating a new one.
   */
  public static FragmentMagazinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMagazinesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMagazinesBinding)bind(component, view, R.layout.fragment_magazines);
  }
}
