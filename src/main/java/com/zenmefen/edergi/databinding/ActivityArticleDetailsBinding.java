/*
 * Exposes the views of the article details screen as typed fields. These include a
 * NestedScrollView, the title, date, view count, category name and icon, a thumbnail, HTML
 * content, a redirect button and a RecyclerView of related issues. Static inflate overloads all
 * reach ViewDataBinding.inflateInternal with R.layout.activity_article_details, and bind wraps a
 * view already inflated from it. Overloads without a component argument fill in DataBindingUtil's
 * default component. Since the class is abstract, the returned object is a subclass that locates
 * each view and passes it to the protected constructor.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ActivityArticleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HtmlTextView content;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final RelativeLayout contentInfoContainer;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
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
   * Eighteen views are stored in the order given, with no checks. Many parameters share a type
   * (five AppCompatTextView, four RelativeLayout, two AppCompatImageView), so a caller that swaps
   * two, such as title and date, still compiles but shows text in the wrong place.
   */
  protected ActivityArticleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView categoryIcon, AppCompatTextView categoryName,
      AppCompatImageButton closeButton, ConstraintLayout container, HtmlTextView content,
      RelativeLayout contentContainer, RelativeLayout contentInfoContainer, View contentView,
      AppCompatTextView date, RecyclerView recycler, MaterialButton redirectButton,
      RelativeLayout relatedIssuesContainer, AppCompatTextView relatedTitle,
      NestedScrollView scrollview, AppCompatImageView thumbnail, AppCompatTextView title,
      RelativeLayout titleContainer, AppCompatTextView viewCount) {
    // The local field count is handed to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.closeButton = closeButton;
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

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: true adds the inflated tree to root, and false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleDetailsBinding>inflateInternal(inflater, R.layout.activity_article_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent layout parameters until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same path as the four-argument overload, with root null and attachToRoot false.
    return ViewDataBinding.<ActivityArticleDetailsBinding>inflateInternal(inflater, R.layout.activity_article_details, null, false, component);
  }

  public static ActivityArticleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the article details layout.
    return (ActivityArticleDetailsBinding)bind(component, view, R.layout.activity_article_details);
  }
}
