/*
 * Concrete binding for fragment_account: one mapBindings pass fills a 36-slot array with the root
 * and 35 id-bearing views. The private constructor then casts each slot into the matching
 * FragmentAccountBinding field. Unlike the dialog and bookmark bindings, the root here is itself a
 * named field, container, so no separate root reference is kept. The layout has no variables or
 * expressions, and the rebind cycle only sets, reports and clears a synchronized dirty flag.
 */
package com.zenmefen.edergi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot; slot 0 is the root, and ids take slots 1 to 35 in this map's
        // order, not in field order, e.g. R.id.account_scrollView maps to 12, so accountScrollView
        // is read from bindings[12].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.title_icon_container, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.pagetitle, 5);
        sViewsWithIds.put(R.id.premium_text, 6);
        sViewsWithIds.put(R.id.logout_button, 7);
        sViewsWithIds.put(R.id.login_title_container, 8);
        sViewsWithIds.put(R.id.back_button, 9);
        sViewsWithIds.put(R.id.login_icon, 10);
        sViewsWithIds.put(R.id.login_text, 11);
        sViewsWithIds.put(R.id.account_scrollView, 12);
        sViewsWithIds.put(R.id.layout_container, 13);
        sViewsWithIds.put(R.id.mobile_layout, 14);
        sViewsWithIds.put(R.id.outlineBox, 15);
        sViewsWithIds.put(R.id.outlinedTextField2, 16);
        sViewsWithIds.put(R.id.mobile, 17);
        sViewsWithIds.put(R.id.mobileHint, 18);
        sViewsWithIds.put(R.id.login_button, 19);
        sViewsWithIds.put(R.id.fast_login_button, 20);
        sViewsWithIds.put(R.id.animation_view, 21);
        sViewsWithIds.put(R.id.recycler, 22);
        sViewsWithIds.put(R.id.premium_container, 23);
        sViewsWithIds.put(R.id.premium_text_detail, 24);
        sViewsWithIds.put(R.id.be_premium_text, 25);
        sViewsWithIds.put(R.id.premium_button, 26);
        sViewsWithIds.put(R.id.notification_layout, 27);
        sViewsWithIds.put(R.id.additions_button, 28);
        sViewsWithIds.put(R.id.noti_button, 29);
        sViewsWithIds.put(R.id.noti_count_label, 30);
        sViewsWithIds.put(R.id.recycler_profile, 31);
        sViewsWithIds.put(R.id.recycler_other, 32);
        sViewsWithIds.put(R.id.recycler_setting, 33);
        sViewsWithIds.put(R.id.share_layout, 34);
        sViewsWithIds.put(R.id.share_button, 35);
    }

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is root slot 0 plus the 35 mapped ids; sIncludes is null because no included binding
        // layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters while slot numbers come from
        // sViewsWithIds; the sixth argument, container, is bindings[0], the root. A view of the
        // wrong type in any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ImageView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (br.com.sapereaude.maskedEditText.MaskedEditText) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (com.zenmefen.edergi.ui.widget.NonScrollableRecyclerView) bindings[22]
            , (com.zenmefen.edergi.ui.widget.NonScrollableRecyclerView) bindings[32]
            , (com.zenmefen.edergi.ui.widget.NonScrollableRecyclerView) bindings[31]
            , (com.zenmefen.edergi.ui.widget.NonScrollableRecyclerView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // container is the root, so its tag is cleared through that field before setRootTag
        // associates this binding with the root.
        this.container.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because no variables need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the writers use, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and the value is not
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, as the local field count is 0, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears pending state only; there are no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
