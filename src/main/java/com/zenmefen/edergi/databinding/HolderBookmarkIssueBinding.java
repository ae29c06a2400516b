/*
 * Gives typed access to the views of the holder_bookmark_issue layout: a card holding a thumbnail,
 * a paper name and a date, plus a badge RelativeLayout with a count text. The static inflate
 * overloads pass that layout id to ViewDataBinding.inflateInternal, and bind casts the binding
 * found for an existing view. Overloads without a component use DataBindingUtil's default.
 * HolderBookmarkIssueBindingImpl extends this class and supplies each view from its slot array.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is public, final and marked non-null, so a holder can keep one binding and reach
 * each view directly.
 */
public abstract class HolderBookmarkIssueBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bookmarkCountBadge;

  @NonNull
  public final AppCompatTextView bookmarkCountText;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final MaterialCardView paperCv;

  @NonNull
  public final AppCompatTextView papername;

  @NonNull
  public final AppCompatImageView thumbnail;

  protected HolderBookmarkIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bookmarkCountBadge, AppCompatTextView bookmarkCountText,
      AppCompatTextView date, MaterialCardView paperCv, AppCompatTextView papername,
      AppCompatImageView thumbnail) {
    // Only stores the references; the Impl must pass the views in this parameter order, or a field
    // would receive a view of the wrong type.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkCountBadge = bookmarkCountBadge;
    this.bookmarkCountText = bookmarkCountText;
    this.date = date;
    this.paperCv = paperCv;
    this.papername = papername;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static HolderBookmarkIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated root is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderBookmarkIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework picks the concrete binding class from R.layout.holder_bookmark_issue.
    return ViewDataBinding.<HolderBookmarkIssueBinding>inflateInternal(inflater, R.layout.holder_bookmark_issue, root, attachToRoot, component);
  }

  @NonNull
  public static HolderBookmarkIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderBookmarkIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<HolderBookmarkIssueBinding>inflateInternal(inflater, R.layout.holder_bookmark_issue, null, false, component);
  }

  public static HolderBookmarkIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderBookmarkIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the layout id and then cast to this type.
    return (HolderBookmarkIssueBinding)bind(component, view, R.layout.holder_bookmark_issue);
  }
}
