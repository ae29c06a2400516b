/*
 * Binds the SMS-code verification layout. One pass over the inflated tree finds the root and
 * thirteen identified views, and they reach the superclass as typed references. No variables or
 * observed fields are involved, so the only state is a dirty-flag word guarded by the instance
 * lock. Construction sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmefen.edergi.R;
import com.bellato.smsconfirmationview.SmsConfirmationView;
import com.google.android.material.button.MaterialButton;

public class ActivityVerifySmsCodeBindingImpl extends ActivityVerifySmsCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so ids
     * start at 1: R.id.sms_code_view fills slot 8, which is cast to SmsConfirmationView below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.title_container, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.login_icon, 4);
        sViewsWithIds.put(R.id.login_text, 5);
        sViewsWithIds.put(R.id.relativeLayout1, 6);
        sViewsWithIds.put(R.id.page_hint, 7);
        sViewsWithIds.put(R.id.sms_code_view, 8);
        sViewsWithIds.put(R.id.time_text1, 9);
        sViewsWithIds.put(R.id.time_text, 10);
        sViewsWithIds.put(R.id.continue_button, 11);
        sViewsWithIds.put(R.id.sms_button, 12);
        sViewsWithIds.put(R.id.animation_view, 13);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityVerifySmsCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root in slot 0 plus the thirteen ids registered above. It has
        // to grow if an id is added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVerifySmsCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so this order follows the superclass constructor's
        // parameters, not the slot numbers. The 0 is the number of observed local fields, which is
        // why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[13]
            , (AppCompatImageButton) bindings[3]
            , (RelativeLayout) bindings[1]
            , (MaterialButton) bindings[11]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (MaterialButton) bindings[12]
            , (SmsConfirmationView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // mapBindings has already located the root through its tag, so the tag is cleared before
        // setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, narrowing the flags to 0x1 and
        // scheduling the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id and value.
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
            // A binding pass only clears the flags, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
