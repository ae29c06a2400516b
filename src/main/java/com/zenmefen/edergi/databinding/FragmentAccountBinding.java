/*
 * Holds typed references to the 36 views of the fragment_account layout and offers static
 * factories that inflate that layout or bind to an existing view. The views cover a scroll
 * container, login and logout controls, a MaskedEditText mobile field with two TextInputLayouts,
 * premium and notification sections, four NonScrollableRecyclerView lists and share controls.
 * Every factory resolves through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_account. FragmentAccountBindingImpl then supplies all references through the
 * protected constructor. Overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and those taking one are deprecated.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.NonScrollableRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView accountScrollView;

  /**
   * Typed as a plain ImageView despite the name; changing the widget in the layout means changing
   * this type, the constructor parameter and the subclass cast together.
   */
  @NonNull
  public final ImageView additionsButton;

  /**
   * Lottie library view, so animation playback is driven through LottieAnimationView methods, not
   * standard Android animation APIs.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final TextView bePremiumText;

  /**
   * The layout's root: the subclass fills it from bindings[0], the root slot, so it is the same
   * view as getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageButton fastLoginButton;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final AppCompatImageView loginIcon;

  @NonNull
  public final AppCompatTextView loginText;

  @NonNull
  public final RelativeLayout loginTitleContainer;

  @NonNull
  public final MaterialButton logoutButton;

  /**
   * Comes from the br.com.sapereaude masked-input library, not from Material, so text and mask
   * handling follow that widget's API.
   */
  @NonNull
  public final MaskedEditText mobile;

  @NonNull
  public final TextView mobileHint;

  @NonNull
  public final LinearLayout mobileLayout;

  /**
   * A MaterialTextView, not a button class, so only TextView behaviour is available without a
   * cast.
   */
  @NonNull
  public final MaterialTextView notiButton;

  @NonNull
  public final AppCompatTextView notiCountLabel;

  @NonNull
  public final LinearLayout notificationLayout;

  /**
   * outlineBox and outlinedTextField2 share the TextInputLayout type, so only their names tell
   * them apart when wiring hints or errors.
   */
  @NonNull
  public final TextInputLayout outlineBox;

  @NonNull
  public final TextInputLayout outlinedTextField2;

  @NonNull
  public final AppCompatTextView pagetitle;

  @NonNull
  public final MaterialButton premiumButton;

  @NonNull
  public final LinearLayout premiumContainer;

  @NonNull
  public final AppCompatTextView premiumText;

  @NonNull
  public final TextView premiumTextDetail;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The four list fields share the project's NonScrollableRecyclerView type; swapping one for
   * another class means changing its field, constructor parameter and subclass cast together.
   */
  @NonNull
  public final NonScrollableRecyclerView recycler;

  @NonNull
  public final NonScrollableRecyclerView recyclerOther;

  @NonNull
  public final NonScrollableRecyclerView recyclerProfile;

  @NonNull
  public final NonScrollableRecyclerView recyclerSetting;

  /**
   * Like additionsButton, typed as ImageView despite the button name.
   */
  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final LinearLayout titleIconContainer;

  /**
   * Takes all 36 views in alphabetical field order; the subclass passes them in exactly this
   * sequence, so adding or renaming a field shifts every later parameter. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView accountScrollView, ImageView additionsButton,
      LottieAnimationView animationView, AppCompatImageButton backButton, TextView bePremiumText,
      RelativeLayout container, ImageButton fastLoginButton, LinearLayout layoutContainer,
      MaterialButton loginButton, AppCompatImageView loginIcon, AppCompatTextView loginText,
      RelativeLayout loginTitleContainer, MaterialButton logoutButton, MaskedEditText mobile,
      TextView mobileHint, LinearLayout mobileLayout, MaterialTextView notiButton,
      AppCompatTextView notiCountLabel, LinearLayout notificationLayout, TextInputLayout outlineBox,
      TextInputLayout outlinedTextField2, AppCompatTextView pagetitle, MaterialButton premiumButton,
      LinearLayout premiumContainer, AppCompatTextView premiumText, TextView premiumTextDetail,
      AppCompatImageView profileImage, ProgressBar progressBar, NonScrollableRecyclerView recycler,
      NonScrollableRecyclerView recyclerOther, NonScrollableRecyclerView recyclerProfile,
      NonScrollableRecyclerView recyclerSetting, ImageView shareButton, LinearLayout shareLayout,
      RelativeLayout titleContainer, LinearLayout titleIconContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountScrollView = accountScrollView;
    this.additionsButton = additionsButton;
    this.animationView = animationView;
    this.backButton = backButton;
    this.bePremiumText = bePremiumText;
    this.container = container;
    this.fastLoginButton = fastLoginButton;
    this.layoutContainer = layoutContainer;
    this.loginButton = loginButton;
    this.loginIcon = loginIcon;
    this.loginText = loginText;
    this.loginTitleContainer = loginTitleContainer;
    this.logoutButton = logoutButton;
    this.mobile = mobile;
    this.mobileHint = mobileHint;
    this.mobileLayout = mobileLayout;
    this.notiButton = notiButton;
    this.notiCountLabel = notiCountLabel;
    this.notificationLayout = notificationLayout;
    this.outlineBox = outlineBox;
    this.outlinedTextField2 = outlinedTextField2;
    this.pagetitle = pagetitle;
    this.premiumButton = premiumButton;
    this.premiumContainer = premiumContainer;
    this.premiumText = premiumText;
    this.premiumTextDetail = premiumTextDetail;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.recyclerOther = recyclerOther;
    this.recyclerProfile = recyclerProfile;
    this.recyclerSetting = recyclerSetting;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.titleContainer = titleContainer;
    this.titleIconContainer = titleIconContainer;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; attachToRoot false lets the parent shape layout parameters without
    // adding the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_account and returns whatever binding the library builds for that
    // id.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout parameters are not applied until it is
    // added somewhere.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_account, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup keyed by R.layout.fragment_account returns a ViewDataBinding, which is
    // cast down to this type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
