/*
 * Gives the articles screen typed references to five views of the fragment_articles layout: a
 * RecyclerView, two RelativeLayouts (one of them the root) and two ImageViews. The static
 * factories pass the layout id to the data binding runtime, which builds the concrete subclass.
 * The subclass finds the views and hands them to the protected constructor here, which keeps each
 * one in a public final field.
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

public abstract class FragmentArticlesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleRecycler;

  @NonNull
  public final RelativeLayout backgroundContainer;

  /**
   * Receives slot 0 of the subclass's binding array, the layout's root, so it is the same view
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  /**
   * Parameters follow the fields' alphabetical order. imageView and imageView3 share a type, so
   * swapping them would still compile.
   */
  protected FragmentArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView articleRecycler, RelativeLayout backgroundContainer, RelativeLayout container,
      ImageView imageView, ImageView imageView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRecycler = articleRecycler;
    this.backgroundContainer = backgroundContainer;
    this.container = container;
    this.imageView = imageView;
    this.imageView3 = imageView3;
  }

  /**
   * Passing the fragment's container as root lets its layout parameters apply to the inflated
   * root.
   */
  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticlesBinding>inflateInternal(inflater, R.layout.fragment_articles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticlesBinding>inflateInternal(inflater, R.layout.fragment_articles, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_articles.
   */
  public static FragmentArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticlesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArticlesBinding)bind(component, view, R.layout.fragment_articles);
  }
}
