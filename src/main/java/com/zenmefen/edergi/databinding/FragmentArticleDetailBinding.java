/*
 * Gives the article detail screen typed references to eighteen views of the
 * fragment_article_detail layout, from a back button and scroll view to the thumbnail, the title,
 * date, view count and content texts, a related list and a redirect button. The static factories
 * hand the layout id to the data binding runtime, which creates the concrete subclass. That
 * subclass finds the views and passes them to the protected constructor, which keeps each one in a
 * public final field; the layout's root view has no field here.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final AppCompatTextView categoryName;

  /**
   * Despite its name, this is not the root: the subclass passes slot 6 here and keeps the root
   * RelativeLayout from slot 0 in a field of its own.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final RelativeLayout contentInfoContainer;

  /**
   * Typed only as View, so code that needs a narrower widget API must cast it.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialButton redirectButton;

  @NonNull
  public final RelativeLayout relatedIssuesContainer;

  @NonNull
  public final AppCompatTextView relatedTitle;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final AppCompatTextView viewCount;

  /**
   * Parameters follow the fields' alphabetical order, not the layout's. content, date, title and
   * viewCount are all AppCompatTextView, so swapping two of them compiles yet sends each text to
   * the other view.
   */
  protected FragmentArticleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton, AppCompatImageView categoryIcon,
      AppCompatTextView categoryName, LinearLayout container, AppCompatTextView content,
      RelativeLayout contentContainer, RelativeLayout contentInfoContainer, View contentView,
      AppCompatTextView date, RecyclerView recycler, MaterialButton redirectButton,
      RelativeLayout relatedIssuesContainer, AppCompatTextView relatedTitle,
      NestedScrollView scrollview, AppCompatImageView thumbnail, AppCompatTextView title,
      RelativeLayout titleContainer, AppCompatTextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.container = container;
    this.content = content;
    this.contentContainer = contentContainer;
    this.contentInfoContainer = contentInfoContainer;
    this.contentView = contentView;
    this.date = date;
    this.recycler = recycler;
    this.redirectButton = redirectButton;
    this.relatedIssuesContainer = relatedIssuesContainer;
    this.relatedTitle = relatedTitle;
    this.scrollview = scrollview;
    this.thumbnail = thumbnail;
    this.title = title;
    this.titleContainer = titleContainer;
    this.viewCount = viewCount;
  }

  /**
   * Passing the fragment's container as root lets its layout parameters apply to the inflated
   * root, which is not attached when attachToRoot is false.
   */
  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_article_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_article_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_article_detail instead of inflating it again; the
   * result is cast to this type.
   */
  public static FragmentArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArticleDetailBinding)bind(component, view, R.layout.fragment_article_detail);
  }
}
