/*
 * Wraps the interviews item layout, rooted in a MaterialCardView, in a view binding that holds six
 * child views: date, header, paper name, summary, thumbnail and view count. Inflation always goes
 * through bind, which resolves each child by id. It constructs the binding only if every lookup
 * succeeds, and otherwise throws with the resource name of the first id it could not find.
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

public final class HolderInterviewsItemBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.card.MaterialCardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView redirectionPaperName;

  @NonNull
  public final TextView summary;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final AppCompatTextView viewCount;

  private HolderInterviewsItemBinding(@NonNull com.google.android.material.card.MaterialCardView rootView,
      @NonNull TextView date, @NonNull TextView header, @NonNull TextView redirectionPaperName,
      @NonNull TextView summary, @NonNull ImageView thumbnail, @NonNull AppCompatTextView viewCount) {
    this.rootView = rootView;
    this.date = date;
    this.header = header;
    this.redirectionPaperName = redirectionPaperName;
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
  public static HolderInterviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInterviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added below, so bind always runs on the same root. When
    // attachToParent is true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.holder_interviews_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInterviewsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the missing view. The
    // checks run date, header, redirectionPaperName, summary, thumbnail, then view_count, so if
    // header and thumbnail are both absent, the error names header.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.redirectionPaperName;
      TextView redirectionPaperName = ViewBindings.findChildViewById(rootView, id);
      if (redirectionPaperName == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all six lookups found their views. The root must be a MaterialCardView
      // or the cast fails.
      return new HolderInterviewsItemBinding((com.google.android.material.card.MaterialCardView) rootView,
          date, header, redirectionPaperName, summary, thumbnail, viewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
