/*
 * Exposes the date text, favourite button, name text and thumbnail image of the
 * holder_suggested_paper layout as typed fields, built on ViewDataBinding. Its view set matches
 * that of the search result holder, but it is tied to a different layout id. The inflate paths
 * reach ViewDataBinding.inflateInternal with that id, and the bind paths wrap an existing view.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(), so the deprecated
 * ones matter only when a custom component must be passed.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderSuggestedPaperBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageButton favButton;

  @NonNull
  public final AppCompatTextView papername;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * Views are handed in already found. The field count goes to ViewDataBinding as is, and the four
   * final fields are assigned exactly once.
   */
  protected HolderSuggestedPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date, AppCompatImageButton favButton, AppCompatTextView papername,
      AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.favButton = favButton;
    this.papername = papername;
    this.thumbnail = thumbnail;
  }

  public static HolderSuggestedPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching to root happens only when attachToRoot is true; root also decides the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSuggestedPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderSuggestedPaperBinding>inflateInternal(inflater, R.layout.holder_suggested_paper, root, attachToRoot, component);
  }

  public static HolderSuggestedPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSuggestedPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view with no parent, which the caller must add to a container.
    return ViewDataBinding.<HolderSuggestedPaperBinding>inflateInternal(inflater, R.layout.holder_suggested_paper, null, false, component);
  }

  public static HolderSuggestedPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSuggestedPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result from ViewDataBinding to this layout's binding type.
    return (HolderSuggestedPaperBinding)bind(component, view, R.layout.holder_suggested_paper);
  }
}
