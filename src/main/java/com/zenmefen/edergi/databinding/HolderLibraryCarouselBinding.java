/*
 * Exposes the views of the holder_library_carousel layout as public final fields: two text views,
 * two image buttons, three relative layouts, a card view and an image view. No binding variable is
 * declared, so callers fill in the views' content and listeners themselves through these fields.
 * The inflate overloads build the tree from this layout, and the bind overloads wrap a view
 * already inflated from it. Overloads without a component argument use DataBindingUtil's default
 * component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderLibraryCarouselBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageButton deleteButton;

  @NonNull
  public final RelativeLayout deleteModeContainer;

  @NonNull
  public final AppCompatImageButton favButton;

  @NonNull
  public final RelativeLayout issueContainer;

  /**
   * Root view of the layout. The subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout libraryLayout;

  /**
   * Card view for this layout. Of the three library layouts in this package, only the carousel one
   * has this field.
   */
  @NonNull
  public final CardView paperCv;

  @NonNull
  public final AppCompatTextView papername;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * The subclass must pass the views in this exact order. Several parameters share a type (three
   * RelativeLayouts, two image buttons, two text views), so a swap would still compile but would
   * wire the wrong views.
   */
  protected HolderLibraryCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date, AppCompatImageButton deleteButton,
      RelativeLayout deleteModeContainer, AppCompatImageButton favButton,
      RelativeLayout issueContainer, RelativeLayout libraryLayout, CardView paperCv,
      AppCompatTextView papername, AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.deleteButton = deleteButton;
    this.deleteModeContainer = deleteModeContainer;
    this.favButton = favButton;
    this.issueContainer = issueContainer;
    this.libraryLayout = libraryLayout;
    this.paperCv = paperCv;
    this.papername = papername;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static HolderLibraryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderLibraryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the new view to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<HolderLibraryCarouselBinding>inflateInternal(inflater, R.layout.holder_library_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static HolderLibraryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderLibraryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is neither attached nor able to resolve its layout
    // parameters against one.
    return ViewDataBinding.<HolderLibraryCarouselBinding>inflateInternal(inflater, R.layout.holder_library_carousel, null, false, component);
  }

  public static HolderLibraryCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderLibraryCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from holder_library_carousel.
    return (HolderLibraryCarouselBinding)bind(component, view, R.layout.holder_library_carousel);
  }
}
