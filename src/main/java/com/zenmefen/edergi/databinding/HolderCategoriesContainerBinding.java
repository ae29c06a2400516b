/*
 * Wraps the holder_categories_container layout, whose only named view is a RecyclerView. The
 * inflate overloads hand the layout id to ViewDataBinding.inflateInternal, and the bind overloads
 * attach the binding to an existing view. Overloads without a component use DataBindingUtil's
 * default component.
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
 * The single public field gives direct access to the nested RecyclerView; the abstract class
 * stores the reference and does nothing else.
 */
public abstract class HolderCategoriesContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected HolderCategoriesContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    // The local field count and the component go to ViewDataBinding unchanged; only the recycler
    // reference is kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static HolderCategoriesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the result is the
    // same as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderCategoriesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step keyed by R.layout.holder_categories_container.
    return ViewDataBinding.<HolderCategoriesContainerBinding>inflateInternal(inflater, R.layout.holder_categories_container, root, attachToRoot, component);
  }

  @NonNull
  public static HolderCategoriesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderCategoriesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root view detached from any parent.
    return ViewDataBinding.<HolderCategoriesContainerBinding>inflateInternal(inflater, R.layout.holder_categories_container, null, false, component);
  }

  public static HolderCategoriesContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderCategoriesContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, which relies on the view coming from this layout.
    return (HolderCategoriesContainerBinding)bind(component, view, R.layout.holder_categories_container);
  }
}
