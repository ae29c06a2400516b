/*
 * Holds the promotion-code screen's views as public final fields and offers static ways to get a
 * binding for that screen's layout. Each inflate and bind overload ends in one of two base-class
 * calls, inflateInternal or bind, with the layout resource fixed, so callers never pass a layout
 * id. The overloads without a component argument fill in DataBindingUtil's default component, and
 * the ones that take a component are deprecated. A concrete subclass supplies the constructor's
 * views from the inflated view tree.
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

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityRegisterPromotionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final TextInputEditText code;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextInputLayout outlinedTextField;

    @NonNull
    public final MaterialButton registerButton;

    @NonNull
    public final RelativeLayout titleContainer;

    /**
     * The views arrive in alphabetical field order and are stored as given; _localFieldCount is
     * handed straight to the base class.
     */
    protected ActivityRegisterPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton closeButton, TextInputEditText code, RelativeLayout container,
        TextInputLayout outlinedTextField, MaterialButton registerButton,
        RelativeLayout titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.code = code;
        this.container = container;
        this.outlinedTextField = outlinedTextField;
        this.registerButton = registerButton;
        this.titleContainer = titleContainer;
    }

    @NonNull
    public static ActivityRegisterPromotionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterPromotionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterPromotionBinding>inflateInternal(inflater, R.layout.activity_register_promotion, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching (root null, attachToRoot false), through
        // the two-argument form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterPromotionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterPromotionBinding>inflateInternal(inflater, R.layout.activity_register_promotion, null, false, component);
    }

    public static ActivityRegisterPromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterPromotionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the base class which binding to build for an existing view tree, and
        // the result is cast to this type.
        return (ActivityRegisterPromotionBinding)bind(component, view, R.layout.activity_register_promotion);
    }
}
