/*
 * Holds the single RecyclerView of the widget_paper_filter_picker layout and gives static ways to
 * inflate that layout or bind an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.widget_paper_filter_picker. The recycler
 * field is set once in the protected constructor.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;

public abstract class WidgetPaperFilterPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Stores the RecyclerView given by the concrete binding; _localFieldCount goes to
   * ViewDataBinding, which uses it to size its observable-field tracking.
   */
  protected WidgetPaperFilterPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static WidgetPaperFilterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPaperFilterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<WidgetPaperFilterPickerBinding>inflateInternal(inflater, R.layout.widget_paper_filter_picker, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPaperFilterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPaperFilterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<WidgetPaperFilterPickerBinding>inflateInternal(inflater, R.layout.widget_paper_filter_picker, null, false, component);
  }

  @NonNull
  public static WidgetPaperFilterPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPaperFilterPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used for views that are already inflated; the cast narrows the base ViewDataBinding result.
    return (WidgetPaperFilterPickerBinding)bind(component, view, R.layout.widget_paper_filter_picker);
  }
}
