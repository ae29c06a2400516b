/*
 * Concrete SearchFieldBinding whose constructor takes the close button, input field, container and
 * submit button directly and passes them on unchanged. Unlike the other concrete bindings here, it
 * does not call mapBindings, clear a tag, call setRootTag or request a rebind. As a result
 * mDirtyFlags starts at 0, and hasPendingBindings is false until invalidateAll sets it to 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import com.zenmefen.edergi.R;

public final class SearchBarBinding extends SearchFieldBinding {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout_3, 1);
        sViewsWithIds.put(R.id.back_button_2, 2);
        sViewsWithIds.put(R.id.fragment_feedback_text_input_layout, 3);
        sViewsWithIds.put(R.id.search_bar_view, 4);
        sViewsWithIds.put(R.id.search_bar_view_2, 5);
    }
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The numbered parameters arrive in the same order as SearchFieldBinding's constructor expects
     * and are forwarded as given.
     */
    public SearchBarBinding(DataBindingComponent bindingComponent, View root,
            AppCompatImageButton closeButton0, TextInputEditText inputField1, RelativeLayout container2, MaterialButton submitButton3) {
        super(bindingComponent, root
            , closeButton0
            , inputField1
            , container2
            , submitButton3
            );
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
