/*
 * Turns the reels_group_view layout into typed references to its parts. inflate builds the view
 * tree and hands the root to bind. bind looks up each required FrameLayout by id in a fixed order
 * and builds a binding only when all of them are found. Callers keep that binding and reach the
 * holders through its final fields, and getRoot gives the RelativeLayout that the layout is rooted
 * in. Nothing is cached between calls, so each inflate or bind makes a new binding over whatever
 * views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.peltedor.R;

/**
 * View binding for reels_group_view: one item of the vertical feed, its layers and the holders of
 * the header, footer, sidebar, cart, play icon, duration label and loading views.
 */
public final class ReelsGroupViewBinding implements ViewBinding {
  /**
   * The layout's root view. bind casts the view it is passed to RelativeLayout, so a layout with a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout reelsLayerViewHolder;

  @NonNull
  public final FrameLayout stLoadingLayout;

  @NonNull
  public final FrameLayout stHeaderViewHolder;

  @NonNull
  public final FrameLayout stCenterViewHolder;

  @NonNull
  public final FrameLayout reelsVideoPlayViewHolder;

  @NonNull
  public final FrameLayout stFooterViewHolder;

  @NonNull
  public final FrameLayout reelsVideoDurationViewHolder;

  @NonNull
  public final FrameLayout stCartViewHolder;

  @NonNull
  public final FrameLayout reelsSidebarViewHolder;

  private ReelsGroupViewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout reelsLayerViewHolder, @NonNull FrameLayout stLoadingLayout, @NonNull FrameLayout stHeaderViewHolder, @NonNull FrameLayout stCenterViewHolder, @NonNull FrameLayout reelsVideoPlayViewHolder, @NonNull FrameLayout stFooterViewHolder, @NonNull FrameLayout reelsVideoDurationViewHolder, @NonNull FrameLayout stCartViewHolder, @NonNull FrameLayout reelsSidebarViewHolder) {
    this.rootView = rootView;
    this.reelsLayerViewHolder = reelsLayerViewHolder;
    this.stLoadingLayout = stLoadingLayout;
    this.stHeaderViewHolder = stHeaderViewHolder;
    this.stCenterViewHolder = stCenterViewHolder;
    this.reelsVideoPlayViewHolder = reelsVideoPlayViewHolder;
    this.stFooterViewHolder = stFooterViewHolder;
    this.reelsVideoDurationViewHolder = reelsVideoDurationViewHolder;
    this.stCartViewHolder = stCartViewHolder;
    this.reelsSidebarViewHolder = reelsSidebarViewHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReelsGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReelsGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand afterwards, so bind sees the same
    // root either way; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.reels_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReelsGroupViewBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so when the block below is left by a break it names the
    // child that was not found.
    int id;
    // Each lookup breaks out of this labelled block at the first null, and only a full pass
    // reaches the return inside it, so an error reports the first missing id in this order even
    // when several are missing.
    missingId: {
      id = R.id.reels_layer_view_holder;
      FrameLayout reelsLayerViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reelsLayerViewHolder == null) {
        break missingId;
      }

      id = R.id.st_loading_layout;
      FrameLayout stLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (stLoadingLayout == null) {
        break missingId;
      }

      id = R.id.st_header_view_holder;
      FrameLayout stHeaderViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (stHeaderViewHolder == null) {
        break missingId;
      }

      id = R.id.st_center_view_holder;
      FrameLayout stCenterViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (stCenterViewHolder == null) {
        break missingId;
      }

      id = R.id.reels_video_play_view_holder;
      FrameLayout reelsVideoPlayViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reelsVideoPlayViewHolder == null) {
        break missingId;
      }

      id = R.id.st_footer_view_holder;
      FrameLayout stFooterViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (stFooterViewHolder == null) {
        break missingId;
      }

      id = R.id.reels_video_duration_view_holder;
      FrameLayout reelsVideoDurationViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reelsVideoDurationViewHolder == null) {
        break missingId;
      }

      id = R.id.st_cart_view_holder;
      FrameLayout stCartViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (stCartViewHolder == null) {
        break missingId;
      }

      id = R.id.reels_sidebar_view_holder;
      FrameLayout reelsSidebarViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reelsSidebarViewHolder == null) {
        break missingId;
      }

      // Reached only when all nine holders were found.
      return new ReelsGroupViewBinding((RelativeLayout) rootView, reelsLayerViewHolder, stLoadingLayout, stHeaderViewHolder, stCenterViewHolder, reelsVideoPlayViewHolder, stFooterViewHolder, reelsVideoDurationViewHolder, stCartViewHolder, reelsSidebarViewHolder);
    }
    // Reached only after a break; the resource name of the missing id goes into the message, and
    // the method throws instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
