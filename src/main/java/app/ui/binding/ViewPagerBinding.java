/*
 * Concrete binding for a RelativeLayout holding a ViewPager and a title text. The constructor maps
 * three slots, passes the title and the pager to TextPagerBinding, clears the root's tag, stores
 * itself on root and marks itself dirty. A long dirty flag under the instance lock tracks pending
 * work: executeBindings resets it, and invalidateAll sets it and schedules a pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public final class ViewPagerBinding extends TextPagerBinding {

    public long dirtyFlags = -1;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_pager_2, 1);
        // view_pager_2 takes slot 1 and title_text_6 slot 2, leaving slot 0 for the tagged root.
        sViewsWithIds.put(R.id.title_text_6, 2);
    }

    public ViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two mapped ids. A missing id leaves its slot null, and that
        // null reaches the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // TextPagerBinding takes the title first, so slot 2 goes before slot 1. A view of the
        // wrong type at either id throws ClassCastException here.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root's mapping tag was cleared just above; setRootTag now stores this binding there
        // so it can be looked up from the view.
        setRootTag(root);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
            // Set to 1 so hasPendingBindings is true until the rebind requested next clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
