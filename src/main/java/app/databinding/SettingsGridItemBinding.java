/*
 * Binds a settings_grid_item view that has already been inflated. bind finds its four required
 * children by id and wraps them together with the RelativeLayout root. There is no inflate method,
 * so the caller inflates the layout and passes its root in.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmefen.edergi.R;

/**
 * View binding for settings_grid_item: a newspaper headline cell with its front page, date, paper name and
 * remove button.
 */
public final class SettingsGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * Private, so a binding is built only by bind, once all four children are found.
   */
  private SettingsGridItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageButton closeButton) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsGridItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the child that is missing.
    int id;
    // The first null lookup breaks out of the block. The order is icon, title, subtitle, close
    // button, so the error names the first of these that is missing.
    missingId: {
      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type throws
      // ClassCastException here.
      return new SettingsGridItemBinding((RelativeLayout) rootView, iconView, titleText, subtitleText, closeButton);
    }
    // Reached only by a break: a NullPointerException carrying the missing view's resource name is
    // thrown rather than a null binding being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
