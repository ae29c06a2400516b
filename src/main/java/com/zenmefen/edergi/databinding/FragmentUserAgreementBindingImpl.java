/*
 * Data-binding implementation for the user agreement fragment layout. The public constructor maps
 * the inflated view tree into a ten-slot array through a static id-to-index table. The private
 * constructor then hands slots 1 to 9 to the superclass view fields and keeps slot 0 as the root
 * RelativeLayout. setVariable stores nothing, so the dirty flag only records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public class FragmentUserAgreementBindingImpl extends FragmentUserAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index here must match the slot the private constructor casts for that field, for
        // example R.id.checkbox maps to 6, and bindings[6] is cast to CheckBox. Index 0 has no
        // entry because it is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.relativeLayout1, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.introductory_text, 4);
        sViewsWithIds.put(R.id.agreement_container, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.agreement_button, 7);
        sViewsWithIds.put(R.id.approve_button, 8);
        sViewsWithIds.put(R.id.animation_view, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public FragmentUserAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the root in slot 0 plus the nine mapped views in slots 1 to
        // 9, so it must stay larger than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUserAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view, so
        // the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so that the first rebind is requested only after every field above has
        // been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used. The field starts at -1, so hasPendingBindings
                // already reports true before the first executeBindings.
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
            // There are no expressions to evaluate, so clearing the flags is all the work done
            // here, and hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
