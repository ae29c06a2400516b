/*
 * Binds an inflated layout whose root is a LinearLayout to its two required children, a
 * MaterialButton and a RecyclerView, so callers use final fields instead of looking views up. The
 * static bind method is the only way to build an instance, and getRoot returns the view that was
 * passed to it.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmefen.edergi.R;

/**
 * View binding for content_container_recycler_view: a home section's list and its "more" button.
 */
public final class ContentContainerRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final RecyclerView list;

  private ContentContainerRecyclerViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton moreButton, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentContainerRecyclerViewBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so a failed lookup can name exactly the view that is
    // missing.
    int id;
    missingId: {
      id = R.id.more_button;
      MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ContentContainerRecyclerViewBinding((LinearLayout) rootView, moreButton, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child becomes a NullPointerException carrying the full resource name, for example
    // one ending in id/list when only the button was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
