/*
 * Holds typed references to the background container, the root container, two image views and the
 * list of the fragment_interviews layout. The static inflate and bind methods defer to
 * ViewDataBinding, which creates or finds the view tree and returns FragmentInterviewsBindingImpl.
 * That subclass passes the resolved views to the protected constructor, which stores each one once
 * in a final field.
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

public abstract class FragmentInterviewsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backgroundContainer;

  /**
   * FragmentInterviewsBindingImpl fills this from slot 0, the layout's root, so it is the same
   * view getRoot() returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  /**
   * This class never configures the list; adapter setup belongs to the code holding the binding.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The subclass passes 0 local fields; the view parameters must arrive in exactly this order.
   */
  protected FragmentInterviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backgroundContainer, RelativeLayout container, ImageView imageView,
      ImageView imageView3, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainer = backgroundContainer;
    this.container = container;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.recycler = recycler;
  }

  /**
   * Pass the fragment's container with attachToRoot false to get correct layout params without
   * attaching the root.
   */
  @NonNull
  public static FragmentInterviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_interviews and binds it, so every field is already set on
    // return.
    return ViewDataBinding.<FragmentInterviewsBinding>inflateInternal(inflater, R.layout.fragment_interviews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the container form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentInterviewsBinding>inflateInternal(inflater, R.layout.fragment_interviews, null, false, component);
  }

  /**
   * Wraps an existing fragment_interviews root view instead of inflating a new one.
   */
  public static FragmentInterviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterviewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInterviewsBinding)bind(component, view, R.layout.fragment_interviews);
  }
}
