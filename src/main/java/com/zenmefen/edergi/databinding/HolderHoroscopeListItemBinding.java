/*
 * Wraps the horoscope list item layout, whose root is a MaterialCardView, in a view binding that
 * holds its five named child views. Both inflate overloads funnel into bind, which looks up each
 * child by id under the root. It builds the binding only when every child is found, and otherwise
 * throws with the name of the first id that is missing.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmefen.edergi.R;

public final class HolderHoroscopeListItemBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.card.MaterialCardView rootView;

  @NonNull
  public final TextView contentDateInterval;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatTextView summary;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final AppCompatTextView viewCount;

  private HolderHoroscopeListItemBinding(@NonNull
      com.google.android.material.card.MaterialCardView rootView,
      @NonNull TextView contentDateInterval, @NonNull TextView name,
      @NonNull AppCompatTextView summary, @NonNull ImageView thumbnail,
      @NonNull AppCompatTextView viewCount) {
    this.rootView = rootView;
    this.contentDateInterval = contentDateInterval;
    this.name = name;
    this.summary = summary;
    this.thumbnail = thumbnail;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public com.google.android.material.card.MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHoroscopeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHoroscopeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params,
    // while attaching stays under this method's control. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.holder_horoscope_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHoroscopeListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so after a break out of this labeled block it still holds the
    // id that failed. The lookups run in a fixed order, so if both summary and view_count are
    // missing, summary is reported.
    missingId: {
      id = R.id.content_date_interval;
      TextView contentDateInterval = ViewBindings.findChildViewById(rootView, id);
      if (contentDateInterval == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.summary;
      AppCompatTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view_count;
      AppCompatTextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // The cast assumes the given root is a MaterialCardView, and any other root view type raises
      // ClassCastException.
      return new HolderHoroscopeListItemBinding((com.google.android.material.card.MaterialCardView) rootView,
          contentDateInterval, name, summary, thumbnail, viewCount);
    }
    // getResourceName turns the numeric id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
