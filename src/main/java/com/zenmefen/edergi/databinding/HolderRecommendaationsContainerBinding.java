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
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for holder_recommendaations_container: the views with ids, as fields in their id order.
 */
public abstract class HolderRecommendaationsContainerBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final MaterialButton inspectButton;

  @NonNull
  public final RecyclerView recycler;

  protected HolderRecommendaationsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator indicator,
      MaterialButton inspectButton,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.inspectButton = inspectButton;
    this.recycler = recycler;
  }

  @NonNull
  public static HolderRecommendaationsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_recommendaations_container, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HolderRecommendaationsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderRecommendaationsContainerBinding>inflateInternal(inflater, R.layout.holder_recommendaations_container, root, attachToRoot, component);
  }

  @NonNull
  public static HolderRecommendaationsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_recommendaations_container, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HolderRecommendaationsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderRecommendaationsContainerBinding>inflateInternal(inflater, R.layout.holder_recommendaations_container, null, false, component);
  }

  public static HolderRecommendaationsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HolderRecommendaationsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderRecommendaationsContainerBinding)bind(component, view, R.layout.holder_recommendaations_container);
  }
}
