/*
 * Holds typed references to the bookmarks layout's views: a close button, a filter picker, a list
 * and a title bar. Its static factories either inflate the layout or wrap a view already inflated
 * from it. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_bookmarks. When the caller gives no component, the app-wide default
 * DataBindingComponent from DataBindingUtil is used.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.PaperFilterPicker;

public abstract class ActivityBookmarksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final PaperFilterPicker filterPicker;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Views arrive in alphabetical field order and are stored once in final fields. _localFieldCount
   * tells ViewDataBinding how many observable fields it must track.
   */
  protected ActivityBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, PaperFilterPicker filterPicker, RecyclerView recycler,
      RelativeLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.filterPicker = filterPicker;
    this.recycler = recycler;
    this.titleContainer = titleContainer;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; when it is true, the
   * inflated view is also added to root.
   */
  @NonNull
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bookmarks, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookmarksBinding>inflateInternal(inflater, R.layout.activity_bookmarks, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the layout's own root parameters are not
   * applied and the caller must add the returned root view to a hierarchy.
   */
  @NonNull
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bookmarks, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookmarksBinding>inflateInternal(inflater, R.layout.activity_bookmarks, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_bookmarks instead of inflating a new one.
   */
  public static ActivityBookmarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here, so the view must be the root of an
    // activity_bookmarks layout.
    return (ActivityBookmarksBinding)bind(component, view, R.layout.activity_bookmarks);
  }
}
