/*
 * Binds the header layout, whose root is a RelativeLayout, to six required children: two
 * AppCompatImageViews, a LinearLayout, a TextView, a ConstraintLayout and an ImageButton. The
 * static bind method is the only constructor path; it looks each child up in a fixed order and
 * throws as soon as one is missing, so a returned binding always has every field set. getRoot
 * returns the root typed as RelativeLayout.
 */
package bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmefen.edergi.R;

/**
 * View binding for globals_container_header_v3: the home header with the logo, the search field and the menu
 * button.
 */
public final class GlobalsContainerHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView headerLogo;

  @NonNull
  public final LinearLayout headerButtons;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final ConstraintLayout headerSearchContainer;

  @NonNull
  public final ImageButton menuButton;

  private GlobalsContainerHeaderBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView headerLogo, @NonNull LinearLayout headerButtons, @NonNull AppCompatImageView headerIcon, @NonNull TextView searchButton, @NonNull ConstraintLayout headerSearchContainer, @NonNull ImageButton menuButton) {
    this.rootView = rootView;
    this.headerLogo = headerLogo;
    this.headerButtons = headerButtons;
    this.headerIcon = headerIcon;
    this.searchButton = searchButton;
    this.headerSearchContainer = headerSearchContainer;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalsContainerHeaderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after the labelled block it identifies the first
    // missing child.
    int id;
    missingId: {
      id = R.id.header_logo;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the root is not a ViewGroup; in that case the error names header_logo.
      AppCompatImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      // Lookups run in the order logo, buttons, icon, search, search container, menu; only the
      // first missing id is reported, and later ones are never checked.
      id = R.id.header_buttons;
      LinearLayout headerButtons = ViewBindings.findChildViewById(rootView, id);
      if (headerButtons == null) {
        break missingId;
      }

      id = R.id.header_icon;
      AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.search_button;
      // Declared as a TextView although the field is named as a button; the type must match the
      // view in the layout or the generic lookup fails with ClassCastException when assigned.
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.header_search_container;
      ConstraintLayout headerSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchContainer == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // All six children were found; the root cast throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      return new GlobalsContainerHeaderBinding((RelativeLayout) rootView, headerLogo, headerButtons, headerIcon, searchButton, headerSearchContainer, menuButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in id/menu_button when
    // only the last lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
