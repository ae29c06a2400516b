/*
 * Binds the holder_suggested_papers_container layout, giving typed access to its list, its see-all
 * button and its two text views through ViewDataBinding. Inflation runs through
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that already exists.
 * The component-less overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * This holder only holds the RecyclerView; any adapter or layout manager for the list has to be
 * set on recycler by the code that uses the binding.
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

public abstract class HolderSuggestedPapersContainerBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialButton seeAllButton;

  @NonNull
  public final AppCompatTextView showcasename;

  @NonNull
  public final TextView textView2;

  /**
   * The four views arrive already located in the inflated tree. _localFieldCount goes to the base
   * class unchanged, and each final field is set once here.
   */
  protected HolderSuggestedPapersContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, MaterialButton seeAllButton,
      AppCompatTextView showcasename, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.seeAllButton = seeAllButton;
    this.showcasename = showcasename;
    this.textView2 = textView2;
  }

  public static HolderSuggestedPapersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if non-null, supplies layout parameters, and the view joins root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSuggestedPapersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderSuggestedPapersContainerBinding>inflateInternal(inflater, R.layout.holder_suggested_papers_container, root, attachToRoot, component);
  }

  public static HolderSuggestedPapersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSuggestedPapersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller owns placing the returned root.
    return ViewDataBinding.<HolderSuggestedPapersContainerBinding>inflateInternal(inflater, R.layout.holder_suggested_papers_container, null, false, component);
  }

  public static HolderSuggestedPapersContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSuggestedPapersContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind yields a general ViewDataBinding, so it is cast to the container binding type.
    return (HolderSuggestedPapersContainerBinding)bind(component, view, R.layout.holder_suggested_papers_container);
  }
}
