/*
 * Holds typed references to the five views of the holder_paper layout: a Material card, a
 * thumbnail, name and issue date labels, and a favourite button. Instances come from inflate,
 * which builds the tree from R.layout.holder_paper, or from bind, which wraps a view already
 * inflated from that layout. The overloads without a component forward DataBindingUtil's default
 * component to the overloads that take one, and those call into ViewDataBinding.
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
import com.google.android.material.card.MaterialCardView;

public abstract class HolderPaperBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton favButton;

  @NonNull
  public final AppCompatTextView issueDate;

  @NonNull
  public final MaterialCardView paperCv;

  @NonNull
  public final AppCompatTextView papername;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * Subclasses pass the five views already resolved from the root; the base class stores the root,
   * the component and the count of observed fields.
   */
  protected HolderPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton favButton, AppCompatTextView issueDate, MaterialCardView paperCv,
      AppCompatTextView papername, AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favButton = favButton;
    this.issueDate = issueDate;
    this.paperCv = paperCv;
    this.papername = papername;
    this.thumbnail = thumbnail;
  }

  /**
   * Passing attachToRoot false lets root supply layout params only, leaving it to the caller to
   * place the returned view in a parent.
   */
  @NonNull
  public static HolderPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderPaperBinding>inflateInternal(inflater, R.layout.holder_paper, root, attachToRoot, component);
  }

  @NonNull
  public static HolderPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root element's layout_* attributes are ignored and the returned tree is
   * not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static HolderPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderPaperBinding>inflateInternal(inflater, R.layout.holder_paper, null, false, component);
  }

  /**
   * Valid only for a view inflated from holder_paper, since the lookup below is keyed by that
   * layout id.
   */
  public static HolderPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderPaperBinding)bind(component, view, R.layout.holder_paper);
  }
}
