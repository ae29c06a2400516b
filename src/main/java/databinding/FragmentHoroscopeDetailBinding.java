/*
 * Ties the views of the horoscope interpretation detail layout to typed fields. inflate builds the
 * view tree and hands its root to bind. bind looks up each required id in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException that names it. Only when every
 * lookup succeeds does it call the private constructor, so a binding always holds all of its
 * views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmefen.edergi.R;

/**
 * View binding for horoscope_interpretation_detail: a horoscope interpretation with its sign, text, actions,
 * the sign-up invitation for guests and the related interpretations.
 */
public final class FragmentHoroscopeDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was inflated or passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final, set once by the constructor and never null after bind
   * returns.
   */
  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatTextView headerDate;

  @NonNull
  public final AppCompatImageButton infoButton;

  @NonNull
  public final AppCompatImageButton optionsButton;

  @NonNull
  public final AppCompatImageButton shareButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton secondaryActionButton;

  /**
   * Like every other view here, the pre-login views must exist in the layout even when the screen
   * keeps them hidden, or bind throws.
   */
  @NonNull
  public final AppCompatTextView preLoginMessage;

  @NonNull
  public final RecyclerView preLoginList;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final AppCompatTextView publishDate;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView viewCount;

  /**
   * Private, so bind is the only way to create a binding, and it passes the 28 views in field
   * order.
   */
  private FragmentHoroscopeDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView thumbnail, @NonNull AppCompatImageView categoryIcon, @NonNull AppCompatTextView categoryName, @NonNull AppCompatTextView headerTitle, @NonNull AppCompatTextView headerDate, @NonNull AppCompatImageButton infoButton, @NonNull AppCompatImageButton optionsButton, @NonNull AppCompatImageButton shareButton, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView summaryText, @NonNull AppCompatTextView contentText, @NonNull MaterialButton actionButton, @NonNull MaterialButton secondaryActionButton, @NonNull AppCompatTextView preLoginMessage, @NonNull RecyclerView preLoginList, @NonNull RecyclerView relatedList, @NonNull AppCompatTextView publishDate, @NonNull AppCompatTextView infoText, @NonNull CardView cardView, @NonNull AppCompatTextView emptyText, @NonNull ConstraintLayout footerLayout, @NonNull RelativeLayout detailLayout, @NonNull AppCompatImageView avatarView, @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout emptyLayout, @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView viewCount) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.headerTitle = headerTitle;
    this.headerDate = headerDate;
    this.infoButton = infoButton;
    this.optionsButton = optionsButton;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.dateText = dateText;
    this.summaryText = summaryText;
    this.contentText = contentText;
    this.actionButton = actionButton;
    this.secondaryActionButton = secondaryActionButton;
    this.preLoginMessage = preLoginMessage;
    this.preLoginList = preLoginList;
    this.relatedList = relatedList;
    this.publishDate = publishDate;
    this.infoText = infoText;
    this.cardView = cardView;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
    this.detailLayout = detailLayout;
    this.avatarView = avatarView;
    this.headerLayout = headerLayout;
    this.emptyLayout = emptyLayout;
    this.scrollView = scrollView;
    this.viewCount = viewCount;
  }

  /**
   * Gives the whole layout as one view, with every field below pointing into it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent, because the parent is then used to add the root.
   */
  @NonNull
  public static FragmentHoroscopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so its layout parameters apply to the root, but false keeps the
    // inflater from attaching it; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.horoscope_interpretation_detail, parent, false);
    // With attachToParent false, the caller gets a detached root and adds it itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and passed-in roots go through the same lookup and the same check for missing
    // views.
    return bind(root);
  }

  /**
   * Works on any already built tree whose root is this layout's root, not only one that inflate
   * produced.
   */
  @NonNull
  public static FragmentHoroscopeDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the throw below still knows which
    // one failed.
    int id;
    // A break from this labelled block skips the return and falls through to the throw.
    missingId: {
      id = R.id.thumbnail;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id.
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Order matters: if thumbnail is found but category_icon is not, id still equals
      // R.id.category_icon at the break and the message names that id; later views are never
      // looked up.
      id = R.id.category_icon;
      AppCompatImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_name;
      AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.header_date;
      AppCompatTextView headerDate = ViewBindings.findChildViewById(rootView, id);
      if (headerDate == null) {
        break missingId;
      }

      id = R.id.info_button;
      AppCompatImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.options_button;
      AppCompatImageButton optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.date_text;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      AppCompatTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.content_text;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.secondary_action_button;
      MaterialButton secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      id = R.id.pre_login_message;
      AppCompatTextView preLoginMessage = ViewBindings.findChildViewById(rootView, id);
      if (preLoginMessage == null) {
        break missingId;
      }

      id = R.id.pre_login_list;
      RecyclerView preLoginList = ViewBindings.findChildViewById(rootView, id);
      if (preLoginList == null) {
        break missingId;
      }

      id = R.id.related_list;
      RecyclerView relatedList = ViewBindings.findChildViewById(rootView, id);
      if (relatedList == null) {
        break missingId;
      }

      id = R.id.publish_date;
      AppCompatTextView publishDate = ViewBindings.findChildViewById(rootView, id);
      if (publishDate == null) {
        break missingId;
      }

      id = R.id.info_text;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.card_view;
      // The declared type is not checked here; a view of another class under this id fails on
      // assignment rather than through the missing-id path.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      RelativeLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      AppCompatImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The last required lookup; reaching the return means all 28 were found.
      id = R.id.view_count;
      AppCompatTextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view has to be one or the cast
      // fails.
      return new FragmentHoroscopeDetailBinding((LinearLayout) rootView, thumbnail, categoryIcon, categoryName, headerTitle, headerDate, infoButton, optionsButton, shareButton, titleText, dateText, summaryText, contentText, actionButton, secondaryActionButton, preLoginMessage, preLoginList, relatedList, publishDate, infoText, cardView, emptyText, footerLayout, detailLayout, avatarView, headerLayout, emptyLayout, scrollView, viewCount);
    }
    // getResourceName gives the full "package:type/name" form, for example
    // com.zenmefen.edergi:id/view_count, which reads more easily than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never get a binding with a view left out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
