/*
 * Holds typed references to the two views of the holder_category layout, an image and a name text.
 * The inflate overloads pass that layout id to ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view. Without an explicit component, the default from DataBindingUtil
 * is used.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

/**
 * Callers fill the image and the name through these final fields; the binding itself sets no
 * content.
 */
public abstract class HolderCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  protected HolderCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView name) {
    // The base constructor takes the component and the local field count; this class adds only the
    // two view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static HolderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated root
    // joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.holder_category decides which binding class inflateInternal creates.
    return ViewDataBinding.<HolderCategoryBinding>inflateInternal(inflater, R.layout.holder_category, root, attachToRoot, component);
  }

  @NonNull
  public static HolderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root comes back detached and with no layout parameters from a parent.
    return ViewDataBinding.<HolderCategoryBinding>inflateInternal(inflater, R.layout.holder_category, null, false, component);
  }

  public static HolderCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by layout id and casts it to this type.
    return (HolderCategoryBinding)bind(component, view, R.layout.holder_category);
  }
}
