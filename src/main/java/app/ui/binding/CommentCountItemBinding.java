/*
 * Holds a MaterialCardView root and six child views that the caller has already found, each in a
 * final field. getRoot returns the card, and callers read the children straight from the public
 * fields.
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
 * View binding for item_article_v2. The adapter looks each view up itself and hands them in.
 */
public final class CommentCountItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView paperView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView countView;

  /**
   * Arguments are stored in parameter order with no checks. Four of them share the TextView type,
   * so passing two of those swapped compiles and fills the wrong fields.
   */
  public CommentCountItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView dateView, @NonNull TextView headerView, @NonNull TextView paperView, @NonNull TextView contentView, @NonNull ImageView imageView, @NonNull AppCompatTextView countView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.headerView = headerView;
    this.paperView = paperView;
    this.contentView = contentView;
    this.imageView = imageView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
