/*
 * Gives typed access to four views of the holder_articles_container layout: a RecyclerView, a
 * MaterialButton and two text views. Inflate and bind both hand the layout id to the data binding
 * library. The library builds the concrete subclass and fills these fields through the protected
 * constructor; the class keeps no other state.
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

public abstract class HolderArticlesContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialButton seeAllButton;

  @NonNull
  public final AppCompatTextView showcasename;

  @NonNull
  public final TextView textView2;

  /**
   * Each field is assigned once here from views the library has already resolved; the two text
   * parameters differ in type, so showcasename must receive an AppCompatTextView.
   */
  protected HolderArticlesContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, MaterialButton seeAllButton,
      AppCompatTextView showcasename, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.seeAllButton = seeAllButton;
    this.showcasename = showcasename;
    this.textView2 = textView2;
  }

  @NonNull
  public static HolderArticlesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; passing root lets the inflated layout use that
    // parent's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderArticlesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates holder_articles_container and returns its binding, forwarding component unchanged.
    return ViewDataBinding.<HolderArticlesContainerBinding>inflateInternal(inflater, R.layout.holder_articles_container, root, attachToRoot, component);
  }

  @NonNull
  public static HolderArticlesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderArticlesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attach.
    return ViewDataBinding.<HolderArticlesContainerBinding>inflateInternal(inflater, R.layout.holder_articles_container, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout.
   */
  public static HolderArticlesContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderArticlesContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is downcast, relying on the library mapping this layout id to a subclass of this
    // type.
    return (HolderArticlesContainerBinding)bind(component, view, R.layout.holder_articles_container);
  }
}
