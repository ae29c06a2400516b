/*
 * Holds typed references to six views of the holder_addition layout: an image button, two text
 * views, a relative layout, a linear layout and an image view. It also offers static ways to
 * inflate that layout or to attach to a view that is already inflated. Every inflate and bind path
 * ends in the data binding library, which builds the concrete subclass and passes the found views
 * into the protected constructor. Callers then reach the views through these fields instead of
 * looking them up by id.
 */
package com.zenmefen.edergi.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderAdditionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final AppCompatTextView additionName;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * Only subclasses call this, after the library has resolved each view, so each field is set once
   * here and never reassigned.
   */
  protected HolderAdditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton actionButton, AppCompatTextView additionName, RelativeLayout container,
      LinearLayout linearLayout3, AppCompatTextView size, AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.additionName = additionName;
    this.container = container;
    this.linearLayout3 = linearLayout3;
    this.size = size;
    this.thumbnail = thumbnail;
  }

  /**
   * Delegates with the library's default binding component; root supplies layout parameters and,
   * when attachToRoot is true, receives the inflated view.
   */
  @NonNull
  public static HolderAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.holder_addition and returns the binding tied to its root
    // view, forwarding component unchanged.
    return ViewDataBinding.<HolderAdditionBinding>inflateInternal(inflater, R.layout.holder_addition, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout parameters
   * until the caller adds it.
   */
  @NonNull
  public static HolderAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderAdditionBinding>inflateInternal(inflater, R.layout.holder_addition, null, false, component);
  }

  /**
   * Meant for a view already inflated from holder_addition; the layout id is passed so the library
   * can match the view to this layout.
   */
  public static HolderAdditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAdditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding type registered for holder_addition.
    return (HolderAdditionBinding)bind(component, view, R.layout.holder_addition);
  }
}
