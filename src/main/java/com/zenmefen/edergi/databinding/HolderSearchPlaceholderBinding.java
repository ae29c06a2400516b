/*
 * Keeps typed references to the views of the holder_search_placeholder layout, whose root is a
 * RelativeLayout, with no data binding expressions involved. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required child by id and builds the
 * instance only when every lookup succeeds, otherwise it throws. The constructor is private, so
 * bind is the only way to get an instance, and each public field is non-null once one exists.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmefen.edergi.R;

public final class HolderSearchPlaceholderBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns the same RelativeLayout that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ImageButton settingButton;

  private HolderSearchPlaceholderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull LinearLayout linearLayout,
      @NonNull TextView searchButton, @NonNull ConstraintLayout searchContainer,
      @NonNull ImageButton settingButton) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.linearLayout = linearLayout;
    this.searchButton = searchButton;
    this.searchContainer = searchContainer;
    this.settingButton = settingButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only resolves layout parameters. The view
    // is added separately below, which keeps the returned root the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.holder_search_placeholder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchPlaceholderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // not found. Reaching the return means all five views were present.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new HolderSearchPlaceholderBinding((RelativeLayout) rootView, appCompatImageView2,
          linearLayout, searchButton, searchContainer, settingButton);
    }
    // Turns the numeric id into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
