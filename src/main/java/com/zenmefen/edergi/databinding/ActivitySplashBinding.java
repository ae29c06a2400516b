/*
 * Abstract binding for the splash layout. The protected constructor stores seven non-null views as
 * final fields: a LottieAnimationView, an image, two LinearLayout containers and three
 * AppCompatTextViews. Instances come from the static inflate and bind methods, which resolve
 * R.layout.activity_splash through ViewDataBinding, and the mapper answers that id with
 * ActivitySplashBindingImpl.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for activity_splash: the views with ids, as fields in their id order.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView bottomLogo;

  @NonNull
  public final LinearLayout buildInfoContainer;

  @NonNull
  public final AppCompatTextView buildType;

  @NonNull
  public final LinearLayout splashLogo;

  @NonNull
  public final AppCompatTextView versionCode;

  @NonNull
  public final AppCompatTextView versionName;

  /**
   * The three AppCompatTextView parameters and the two LinearLayout ones sit next to same-typed
   * neighbours, so only their position, not the compiler, checks their order.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      AppCompatImageView bottomLogo,
      LinearLayout buildInfoContainer,
      AppCompatTextView buildType,
      LinearLayout splashLogo,
      AppCompatTextView versionCode,
      AppCompatTextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.bottomLogo = bottomLogo;
    this.buildInfoContainer = buildInfoContainer;
    this.buildType = buildType;
    this.splashLogo = splashLogo;
    this.versionCode = versionCode;
    this.versionName = versionName;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same flow as the four-argument variant with parent null and attachToRoot false, so the
    // returned root is not yet in any hierarchy.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_splash; the component argument is forwarded
    // unchanged and may be null.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
