/*
 * Holds final references to four views of layout holder_content_category_page: a RelativeLayout, a
 * RecyclerView, a CardView and an AppCompatImageView. It also provides static factories for the
 * binding. The factories that omit the component fetch DataBindingUtil's default component and
 * forward to the versions that accept one. Those versions ask ViewDataBinding to inflate or bind
 * with the holder_content_category_page layout id. Since the class is abstract, a subclass
 * constructor supplies the views after finding them.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;

public abstract class HolderContentCategoryPageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CardView saveButton;

  @NonNull
  public final AppCompatImageView tabbarBackground;

  /**
   * Calls the ViewDataBinding constructor with component, root and field count first, then stores
   * the four views, fixed for the binding's life.
   */
  protected HolderContentCategoryPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, RecyclerView recycler, CardView saveButton,
      AppCompatImageView tabbarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
    this.saveButton = saveButton;
    this.tabbarBackground = tabbarBackground;
  }

  @NonNull
  public static HolderContentCategoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, leaving callers to pass just the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static HolderContentCategoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As in LayoutInflater, a true attachToRoot adds the new tree to root, while false uses root
    // only for layout parameters.
    return ViewDataBinding.<HolderContentCategoryPageBinding>inflateInternal(inflater, R.layout.holder_content_category_page, root, attachToRoot, component);
  }

  @NonNull
  public static HolderContentCategoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static HolderContentCategoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderContentCategoryPageBinding>inflateInternal(inflater, R.layout.holder_content_category_page, null, false, component);
  }

  public static HolderContentCategoryPageBinding bind(@NonNull View view) {
    // Binds an already inflated holder_content_category_page view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HolderContentCategoryPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to decide which binding to create for the view, and the
    // result is cast to this type.
    return (HolderContentCategoryPageBinding)bind(component, view, R.layout.holder_content_category_page);
  }
}
