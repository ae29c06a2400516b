/*
 * Wraps the holder_categorized_articles_container layout: a picker RecyclerView, a second
 * RecyclerView for articles and a see-all MaterialButton. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. Without an explicit component, the overloads use DataBindingUtil's default.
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
import com.google.android.material.button.MaterialButton;

/**
 * Both lists and the button are exposed as final public fields, so callers set adapters and click
 * listeners on them directly.
 */
public abstract class HolderCategorizedArticlesContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articlesRecycler;

  @NonNull
  public final RecyclerView picker;

  @NonNull
  public final MaterialButton seeAllButton;

  protected HolderCategorizedArticlesContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView articlesRecycler, RecyclerView picker,
      MaterialButton seeAllButton) {
    // The constructor only stores the references; the two RecyclerView parameters share a type, so
    // passing them in swapped order would compile but mix up picker and articlesRecycler.
    super(_bindingComponent, _root, _localFieldCount);
    this.articlesRecycler = articlesRecycler;
    this.picker = picker;
    this.seeAllButton = seeAllButton;
  }

  @NonNull
  public static HolderCategorizedArticlesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the root is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderCategorizedArticlesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding class is chosen from R.layout.holder_categorized_articles_container.
    return ViewDataBinding.<HolderCategorizedArticlesContainerBinding>inflateInternal(inflater, R.layout.holder_categorized_articles_container, root, attachToRoot, component);
  }

  @NonNull
  public static HolderCategorizedArticlesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderCategorizedArticlesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached.
    return ViewDataBinding.<HolderCategorizedArticlesContainerBinding>inflateInternal(inflater, R.layout.holder_categorized_articles_container, null, false, component);
  }

  public static HolderCategorizedArticlesContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderCategorizedArticlesContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from this same layout.
    return (HolderCategorizedArticlesContainerBinding)bind(component, view, R.layout.holder_categorized_articles_container);
  }
}
