/*
 * Exposes the views of the holder_newspaper_headlines_container layout: a RecyclerView, a
 * MaterialButton, an AppCompatTextView and a plain TextView. No binding variables exist, so
 * callers configure the list's adapter, the button's click handling and the text directly through
 * these fields. The inflate overloads create the tree from this layout, and the bind overloads
 * wrap a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class HolderNewspaperHeadlinesContainerBinding extends ViewDataBinding {

  /**
   * List view from the layout. It needs an adapter and layout manager set by the caller before it
   * shows anything.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialButton seeAllButton;

  @NonNull
  public final AppCompatTextView showcasename;

  /**
   * Declared as a plain TextView, unlike the AppCompat text views used elsewhere, so only TextView
   * methods are available through this field.
   */
  @NonNull
  public final TextView textView2;

  /**
   * Views must be passed in the order recycler, seeAllButton, showcasename, textView2. The two
   * text fields differ in declared type, so swapping them would not compile without casts.
   */
  protected HolderNewspaperHeadlinesContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, MaterialButton seeAllButton,
      AppCompatTextView showcasename, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.seeAllButton = seeAllButton;
    this.showcasename = showcasename;
    this.textView2 = textView2;
  }

  @NonNull
  public static HolderNewspaperHeadlinesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderNewspaperHeadlinesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<HolderNewspaperHeadlinesContainerBinding>inflateInternal(inflater, R.layout.holder_newspaper_headlines_container, root, attachToRoot, component);
  }

  @NonNull
  public static HolderNewspaperHeadlinesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderNewspaperHeadlinesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is left unattached.
    return ViewDataBinding.<HolderNewspaperHeadlinesContainerBinding>inflateInternal(inflater, R.layout.holder_newspaper_headlines_container, null, false, component);
  }

  public static HolderNewspaperHeadlinesContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderNewspaperHeadlinesContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from holder_newspaper_headlines_container.
    return (HolderNewspaperHeadlinesContainerBinding)bind(component, view, R.layout.holder_newspaper_headlines_container);
  }
}
