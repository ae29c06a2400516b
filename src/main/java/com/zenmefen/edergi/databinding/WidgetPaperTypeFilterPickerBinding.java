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

/**
 * Binding for widget_paper_type_filter_picker, giving typed access to its one RecyclerView.
 */
public abstract class WidgetPaperTypeFilterPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected WidgetPaperTypeFilterPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static WidgetPaperTypeFilterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so binding adapters registered there apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static WidgetPaperTypeFilterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true; a null root means LayoutInflater applies
    // no parent layout params.
    return ViewDataBinding.<WidgetPaperTypeFilterPickerBinding>inflateInternal(inflater, R.layout.widget_paper_type_filter_picker, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPaperTypeFilterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static WidgetPaperTypeFilterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches; the caller is responsible for adding the returned root view to a parent.
    return ViewDataBinding.<WidgetPaperTypeFilterPickerBinding>inflateInternal(inflater, R.layout.widget_paper_type_filter_picker, null, false, component);
  }

  public static WidgetPaperTypeFilterPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static WidgetPaperTypeFilterPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a widget_paper_type_filter_picker layout; the cast assumes bind
    // returns this binding type.
    return (WidgetPaperTypeFilterPickerBinding)bind(component, view, R.layout.widget_paper_type_filter_picker);
  }
}
