/*
 * Concrete binding for a card_title_view tree: a CardView root with a title and a detail text
 * view. The constructor maps three slots, passes them to CardTitleBindingBase, clears the card's
 * tag, stores itself on root and marks itself dirty. The dirty flag is the only state; it is
 * guarded by the instance lock, cleared by executeBindings and set again by invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

/**
 * Concrete CardTitleBindingBase. Slot 2 becomes titleText, slot 0 the CardView and slot 1 detailText.
 */
public final class CardTitleBinding extends CardTitleBindingBase {

    /**
     * The field initializer runs before the constructor body, so this -1 is replaced by 1 before
     * construction finishes.
     */
    public long dirtyFlags = -1;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detail_text, 1);
        sViewsWithIds.put(R.id.title_text_10, 2);
    }

    public CardTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: detail_text at 1, title_text_10 at 2, and the tagged root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CardTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // cardView came from slot 0, the root itself, so this clears the mapping tag on root
        // before setRootTag puts this binding there.
        this.cardView.setTag(null);
        setRootTag(root);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Defers the first binding pass to a later frame, so hasPendingBindings returns true right
        // after construction.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only resets the flag and touches no view.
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
                // Setting the flag under the lock before scheduling makes hasPendingBindings true
                // on any thread until the pass runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
