/*
 * Abstract binding for the search layout that holds eleven non-null views as final fields,
 * assigned once by the constructor. Callers get an instance through the static inflate and bind
 * methods. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated Object-typed ones, which hand R.layout.activity_search to
 * ViewDataBinding. The library then asks the mapper for that layout, and the mapper builds
 * ActivitySearchBindingImpl, the subclass that supplies these views.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for activity_search: the views with ids, as fields in their id order.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final MaterialButton clearHistoryButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout defaultContainer;

  @NonNull
  public final RelativeLayout gradientLayout;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final TextInputEditText keyword;

  @NonNull
  public final TextView notFoundText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView searchButton;

  /**
   * The view parameters come in field order and are stored unchanged. Two parameters share the
   * MaterialButton type and three share RecyclerView, so swapping same-typed arguments still
   * compiles but wires the wrong views.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton,
      RecyclerView categoryRecycler,
      MaterialButton clearHistoryButton,
      RelativeLayout container,
      LinearLayout defaultContainer,
      RelativeLayout gradientLayout,
      RecyclerView historyRecycler,
      TextInputEditText keyword,
      TextView notFoundText,
      RecyclerView recycler,
      ImageView searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.categoryRecycler = categoryRecycler;
    this.clearHistoryButton = clearHistoryButton;
    this.container = container;
    this.defaultContainer = defaultContainer;
    this.gradientLayout = gradientLayout;
    this.historyRecycler = historyRecycler;
    this.keyword = keyword;
    this.notFoundText = notFoundText;
    this.recycler = recycler;
    this.searchButton = searchButton;
  }

  /**
   * root may be null. When it is given, it supplies layout params, and attachToRoot decides
   * whether the inflated tree is also added to it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id travels with the call so the mapper can check the inflated root's tag against
    // activity_search.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflater does not apply the root element's layout params;
    // whoever adds the view later must supply them.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_search. A root without a tag, or with
   * another layout's tag, makes the mapper throw rather than return null.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
