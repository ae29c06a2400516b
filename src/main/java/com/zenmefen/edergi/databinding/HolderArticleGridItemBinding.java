/*
 * Exposes eight views of the holder_article_grid_item layout as final fields: two image views,
 * four AppCompat text views, a plain text view and a constraint layout. The static inflate and
 * bind methods route through the data binding library. The library creates the concrete subclass,
 * resolves the views and calls the protected constructor, and callers then read the views from the
 * fields.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderArticleGridItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextView redirectionPaperName;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView viewCount;

  /**
   * The parameter order must match the casts in the subclass; several parameters share the type
   * AppCompatTextView, so a swap would still compile but put data in the wrong view.
   */
  protected HolderArticleGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView, AppCompatTextView date,
      AppCompatTextView header, AppCompatTextView name, TextView redirectionPaperName,
      ConstraintLayout relativeLayout, AppCompatImageView thumbnail, AppCompatTextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.date = date;
    this.header = header;
    this.name = name;
    this.redirectionPaperName = redirectionPaperName;
    this.relativeLayout = relativeLayout;
    this.thumbnail = thumbnail;
    this.viewCount = viewCount;
  }

  /**
   * Convenience form with the default component; root, when given, lends layout parameters and
   * receives the view if attachToRoot is true.
   */
  @NonNull
  public static HolderArticleGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderArticleGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties every instance of this class to holder_article_grid_item.
    return ViewDataBinding.<HolderArticleGridItemBinding>inflateInternal(inflater, R.layout.holder_article_grid_item, root, attachToRoot, component);
  }

  /**
   * Without a parent the inflated root is detached, so this form suits callers that add the view
   * to a hierarchy themselves.
   */
  @NonNull
  public static HolderArticleGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderArticleGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<HolderArticleGridItemBinding>inflateInternal(inflater, R.layout.holder_article_grid_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from the grid item layout instead of inflating a new one.
   */
  public static HolderArticleGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderArticleGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class for the layout id, and the downcast depends on that
    // class extending this one.
    return (HolderArticleGridItemBinding)bind(component, view, R.layout.holder_article_grid_item);
  }
}
