/*
 * Binding for a layout whose root is itself a TextView. inflate builds the spinner_item layout,
 * adds it to the parent if asked, and hands it to bind. bind casts that root and exposes the same
 * view both as the root and as text1.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmefen.edergi.R;

public final class SpinnerItemBinding implements ViewBinding {

    private final TextView rootView;

    public final TextView text1;

    private SpinnerItemBinding(TextView rootView, TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so bind gets the layout root
        // rather than the parent; with attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a TextView.
        TextView text1 = (TextView) rootView;

        return new SpinnerItemBinding((TextView) rootView, text1);
    }

}
