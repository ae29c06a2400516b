/*
 * Binds a row of a RelativeLayout root and one AppCompatTextView. mapBindings fills two slots,
 * with the root in slot 0 and the R.id.article_paper view in slot 1, and TextRowBindingBase keeps
 * both as rowLayout and rowText. The only state is dirtyFlags: the constructor and invalidateAll
 * set it, and executeBindings clears it under the object lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public final class TextRowBinding extends TextRowBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {

        idToIndex.put(R.id.article_paper, 1);
    }

    public TextRowBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, null, idToIndex));
    }

    private TextRowBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {

        // The base takes the view first and the component last. It sets rowLayout from slot 0,
        // which the line below relies on.
        super(view,
              (android.widget.RelativeLayout)views[0],
              (androidx.appcompat.widget.AppCompatTextView)views[1],
              component);
        dirtyFlags = -1L;
        // Clears the root's plain tag through the field just set, before setRootTag records this
        // binding on the view.
        rowLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }

    
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    
    }
    @Override
    public final boolean setVariable(int i1, Object object) {
        boolean result = true;

        return result;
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

    public static TextRowBinding bind(@NonNull View view) {
        // The view must be the root of text_row_view, which the mapper checks by its tag.
        return (TextRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.text_row_view);
    }
}
