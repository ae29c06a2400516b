/*
 * Exposes typed, final references to six views of the fragment_related_issue layout, plus static
 * factories that either inflate that layout or wrap a root view that already exists. Every factory
 * ends in a ViewDataBinding helper keyed by R.layout.fragment_related_issue, which returns the
 * subclass. FragmentRelatedIssueBindingImpl below finds the views and hands them to the protected
 * constructor, and the fields never change after that.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentRelatedIssueBinding extends ViewDataBinding {
  /**
   * The layout's root: the subclass fills it from slot 0 of its lookup array, not from an id
   * entry.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView relatedIssuesTitle;

  @NonNull
  public final RecyclerView relatedRecycler;

  @NonNull
  public final MaterialButton seeAllButton;

  @NonNull
  public final ConstraintLayout showcasename;

  @NonNull
  public final TextView textView2;

  /**
   * Views arrive in alphabetical field order rather than layout order, so a subclass must pass
   * each one in exactly this position.
   */
  protected FragmentRelatedIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatTextView relatedIssuesTitle, RecyclerView relatedRecycler,
      MaterialButton seeAllButton, ConstraintLayout showcasename, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.relatedIssuesTitle = relatedIssuesTitle;
    this.relatedRecycler = relatedRecycler;
    this.seeAllButton = seeAllButton;
    this.showcasename = showcasename;
    this.textView2 = textView2;
  }

  @NonNull
  public static FragmentRelatedIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelatedIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRelatedIssueBinding>inflateInternal(inflater, R.layout.fragment_related_issue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelatedIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelatedIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the new tree detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<FragmentRelatedIssueBinding>inflateInternal(inflater, R.layout.fragment_related_issue, null, false, component);
  }

  public static FragmentRelatedIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelatedIssueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_related_issue tree, and the cast narrows the base
    // result to this type.
    return (FragmentRelatedIssueBinding)bind(component, view, R.layout.fragment_related_issue);
  }
}
