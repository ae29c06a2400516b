/*
 * Holds typed references to the seven views of the holder_notification layout: the two cards'
 * content, date and text labels, image, delete button and the two containers. Callers get an
 * instance from inflate, which builds the view tree from the layout, or from bind, which wraps a
 * view already built from it. Every overload ends in a ViewDataBinding helper given
 * R.layout.holder_notification, and the overloads without a component pass DataBindingUtil's
 * default component. The final view fields are set once by the constructor, so an instance stays
 * tied to one view tree.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageButton deleteButton;

  @NonNull
  public final RelativeLayout deleteModeContainer;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout notiContainer;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Subclasses pass each child view already found under the root, plus the number of observed
   * local fields; the base class keeps the root view and the component.
   */
  protected HolderNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView date, AppCompatImageButton deleteButton,
      RelativeLayout deleteModeContainer, AppCompatImageView image, RelativeLayout notiContainer,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.date = date;
    this.deleteButton = deleteButton;
    this.deleteModeContainer = deleteModeContainer;
    this.image = image;
    this.notiContainer = notiContainer;
    this.text = text;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * root view to a parent itself.
   */
  @NonNull
  public static HolderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderNotificationBinding>inflateInternal(inflater, R.layout.holder_notification, root, attachToRoot, component);
  }

  @NonNull
  public static HolderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so the layout_* attributes on the layout's root element have no
   * container to resolve against and the returned tree is detached.
   */
  @NonNull
  @Deprecated
  public static HolderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderNotificationBinding>inflateInternal(inflater, R.layout.holder_notification, null, false, component);
  }

  /**
   * Expects a view that was inflated from holder_notification, because the lookup in bind below is
   * keyed by that layout id.
   */
  public static HolderNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderNotificationBinding)bind(component, view, R.layout.holder_notification);
  }
}
