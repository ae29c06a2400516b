/*
 * Holds a MaterialCardView root and six child views passed in by the caller, each in a final
 * field. getRoot returns the card. The children are public and read directly, with commentCount
 * typed as AppCompatTextView and the four text fields as TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for item_article_card. The adapter looks each view up itself and hands them in.
 */
public final class ItemArticleCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView paperName;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView commentCount;

  /**
   * No lookup or null check happens here. header, date, paperName and content share a type, so
   * argument position alone decides which field each one fills.
   */
  public ItemArticleCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView date, @NonNull TextView header, @NonNull TextView paperName, @NonNull TextView content, @NonNull ImageView image, @NonNull AppCompatTextView commentCount) {
    this.rootView = rootView;
    this.date = date;
    this.header = header;
    this.paperName = paperName;
    this.content = content;
    this.image = image;
    this.commentCount = commentCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
