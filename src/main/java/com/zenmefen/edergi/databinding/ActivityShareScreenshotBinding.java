/*
 * Holds the share-screenshot screen's views, among them an image area, save and share buttons and
 * a close button, as public final fields, and gives static ways to get a binding for its layout.
 * Inflate overloads end in inflateInternal and bind overloads in the base class's bind, each with
 * the layout resource fixed. The forms without a component argument use DataBindingUtil's default,
 * while the forms that take a component are deprecated. Subclasses pass the found views through
 * the protected constructor.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityShareScreenshotBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RelativeLayout imageContainer;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final MaterialButton shareButton;

    @NonNull
    public final LinearLayout shareLayout;

    /**
     * Seven views arrive in alphabetical field order; saveButton and shareButton share a type, so
     * swapping those two arguments would still compile.
     */
    protected ActivityShareScreenshotBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageButton closeButton, AppCompatImageView image,
        RelativeLayout imageContainer, ImageView imageView2, MaterialButton saveButton,
        MaterialButton shareButton, LinearLayout shareLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.image = image;
        this.imageContainer = imageContainer;
        this.imageView2 = imageView2;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.shareLayout = shareLayout;
    }

    @NonNull
    public static ActivityShareScreenshotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareScreenshotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareScreenshotBinding>inflateInternal(inflater, R.layout.activity_share_screenshot, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; delegates to the two-argument form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareScreenshotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityShareScreenshotBinding>inflateInternal(inflater, R.layout.activity_share_screenshot, null, false, component);
    }

    public static ActivityShareScreenshotBinding bind(@NonNull View view) {
        // Use on a view tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareScreenshotBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base class picks the binding from the layout id, and the result is cast to this
        // type.
        return (ActivityShareScreenshotBinding)bind(component, view, R.layout.activity_share_screenshot);
    }
}
