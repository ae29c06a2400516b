/*
 * View binding for the header_magazines layout. It works like the horoscopes header binding, but
 * also requires a carousel_button, for fourteen child views in total. inflate inflates without
 * attaching, attaches to parent if asked, and delegates to bind. bind looks up each required view
 * by id in order and constructs the binding only when all of them exist; otherwise it throws
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmefen.edergi.R;

/**
 * Instances are immutable once built: every view field is final and assigned exactly once in the
 * private constructor.
 */
public final class HeaderMagazinesBinding implements ViewBinding {
  /**
   * The top view is kept private and exposed only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final RelativeLayout buttonsContainer;

  /**
   * This is the one view this header requires beyond the horoscopes header; bind fails if the
   * layout lacks carousel_button.
   */
  @NonNull
  public final AppCompatImageButton carouselButton;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final AppCompatImageButton gridButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatImageButton listButton;

  @NonNull
  public final AppCompatImageButton orderButton;

  @NonNull
  public final AppCompatTextView pageTitle;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ImageButton settingButton;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null, so none of
   * these fields can hold null.
   */
  private HeaderMagazinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull RelativeLayout buttonsContainer,
      @NonNull AppCompatImageButton carouselButton, @NonNull RecyclerView categoryRecyclerView,
      @NonNull AppCompatImageButton gridButton, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatImageButton listButton, @NonNull AppCompatImageButton orderButton,
      @NonNull AppCompatTextView pageTitle, @NonNull TextView searchButton,
      @NonNull ConstraintLayout searchContainer, @NonNull ImageButton settingButton) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.buttonsContainer = buttonsContainer;
    this.carouselButton = carouselButton;
    this.categoryRecyclerView = categoryRecyclerView;
    this.gridButton = gridButton;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.listButton = listButton;
    this.orderButton = orderButton;
    this.pageTitle = pageTitle;
    this.searchButton = searchButton;
    this.searchContainer = searchContainer;
    this.settingButton = settingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMagazinesBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMagazinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the call returns the inflated root itself. The manual
    // addView below then performs the attachment when requested.
    View root = inflater.inflate(R.layout.header_magazines, parent, false);
    if (attachToParent) {
      // Reaching this line with a null parent would throw, so attachToParent true needs a real
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMagazinesBinding bind(@NonNull View rootView) {
    // This is updated before each lookup so that, after a break out of the block, it identifies
    // exactly the view that failed.
    int id;
    // The labeled block gives a single exit for every missing view. Only the return at its end
    // avoids the exception that follows the block.
    missingId: {
      id = R.id.appCompatImageView2;
      // The generic lookup's return type comes from the variable, so a view with a matching id but
      // an incompatible class throws ClassCastException at this assignment.
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      RelativeLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if carousel_button and page_title are both
      // missing, the break at carousel_button comes first and its name appears in the message.
      id = R.id.carousel_button;
      AppCompatImageButton carouselButton = ViewBindings.findChildViewById(rootView, id);
      if (carouselButton == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.grid_button;
      AppCompatImageButton gridButton = ViewBindings.findChildViewById(rootView, id);
      if (gridButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.list_button;
      AppCompatImageButton listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.order_button;
      AppCompatImageButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.page_title;
      AppCompatTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_container;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.setting_button;
      ImageButton settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter list. rootView is cast
      // only here, so a non-ConstraintLayout root fails after all fourteen lookups have passed.
      return new HeaderMagazinesBinding((ConstraintLayout) rootView, appCompatImageView2,
          buttonsContainer, carouselButton, categoryRecyclerView, gridButton, imageView, imageView3,
          linearLayout, listButton, orderButton, pageTitle, searchButton, searchContainer,
          settingButton);
    }
    // Produces package:id/entry, for example com.zenmefen.edergi:id/carousel_button, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // If id does not belong to a known resource, getResourceName throws
    // Resources.NotFoundException before this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
