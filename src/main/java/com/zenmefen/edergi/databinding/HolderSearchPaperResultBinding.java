/*
 * Holds typed references to the date text, favourite button, name text and thumbnail image of the
 * holder_search_paper_result layout, on top of the data binding base class ViewDataBinding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Every bind
 * overload ends in the base bind for an existing view. The overloads that take no component fill
 * in DataBindingUtil.getDefaultComponent(), so callers normally use only the two-argument or
 * three-argument forms.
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

public abstract class HolderSearchPaperResultBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageButton favButton;

  @NonNull
  public final AppCompatTextView papername;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * The views arrive already found in the inflated tree. _localFieldCount goes to ViewDataBinding
   * unchanged, and the four fields are fixed here for the life of the binding.
   */
  protected HolderSearchPaperResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date, AppCompatImageButton favButton, AppCompatTextView papername,
      AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.favButton = favButton;
    this.papername = papername;
    this.thumbnail = thumbnail;
  }

  public static HolderSearchPaperResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root, and root also supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSearchPaperResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderSearchPaperResultBinding>inflateInternal(inflater, R.layout.holder_search_paper_result, root, attachToRoot, component);
  }

  public static HolderSearchPaperResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSearchPaperResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<HolderSearchPaperResultBinding>inflateInternal(inflater, R.layout.holder_search_paper_result, null, false, component);
  }

  public static HolderSearchPaperResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSearchPaperResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (HolderSearchPaperResultBinding)bind(component, view, R.layout.holder_search_paper_result);
  }
}
