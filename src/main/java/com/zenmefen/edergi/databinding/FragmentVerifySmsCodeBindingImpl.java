/*
 * Concrete data-binding class for the SMS code verification layout. The public constructor
 * collects the root and fourteen id-tagged views into a fifteen-slot array. The private
 * constructor passes slots 1 to 14 to the superclass and keeps slot 0 as the root RelativeLayout.
 * No variables or observable fields are bound, so rebinding only clears a pending flag that
 * invalidateAll sets.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public class FragmentVerifySmsCodeBindingImpl extends FragmentVerifySmsCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indices follow layout order, while the superclass constructor expects arguments in
        // field-name order, so the casts below are not sequential. For example, time_text1 gets 10
        // and time_text gets 11, and bindings[11] becomes timeText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.title_container, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.login_icon, 4);
        sViewsWithIds.put(R.id.login_text, 5);
        sViewsWithIds.put(R.id.verify_scroll_view, 6);
        sViewsWithIds.put(R.id.relativeLayout1, 7);
        sViewsWithIds.put(R.id.page_hint, 8);
        sViewsWithIds.put(R.id.sms_code_view, 9);
        sViewsWithIds.put(R.id.time_text1, 10);
        sViewsWithIds.put(R.id.time_text, 11);
        sViewsWithIds.put(R.id.continue_button, 12);
        sViewsWithIds.put(R.id.sms_button, 13);
        sViewsWithIds.put(R.id.animation_view, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public FragmentVerifySmsCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots hold the root in slot 0 plus fourteen mapped views, with the highest index
        // being 14 for animation_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentVerifySmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameter list exactly. Swapping
        // two casts of the same type, such as the two MaterialButtons at 12 and 13, would compile
        // but wire the wrong view to each field.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.bellato.smsconfirmationview.SmsConfirmationView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag is cleared, then setRootTag stores this binding on the root so the binding
        // can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because nothing is bound beyond the initial pass.
                // The initial value of -1 already marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, resetting the flags is the whole rebind, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
