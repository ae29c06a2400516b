/*
 * Binds a layout of an image view, an image button and two AppCompatTextViews by reusing
 * FavoriteIssueItemBinding as its base. mapBindings fills five slots through idToIndex, and all
 * four mapped views go to the base. The RelativeLayout root in slot 0 has its plain tag cleared
 * before setRootTag. dirtyFlags, guarded by the object lock, is the only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenmefen.edergi.R;

public final class ToolbarBinding extends FavoriteIssueItemBinding {

    public long dirtyFlags;

    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {

        idToIndex.put(R.id.article_image, 1);
        idToIndex.put(R.id.page_counter, 2);
        idToIndex.put(R.id.article_date, 3);
        idToIndex.put(R.id.prev_button, 4);
    }

    public ToolbarBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, idToIndex));
    }

    private ToolbarBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {

        // The base parameters run view, button, image, text, text, component. So slot 4
        // (R.id.prev_button) becomes backButton, slot 1 logoView, slot 3 (R.id.article_date)
        // titleView and slot 2 (R.id.page_counter) subtitleView.
        super(view,
              (androidx.appcompat.widget.AppCompatImageButton)views[4],
              (androidx.appcompat.widget.AppCompatImageView)views[1],
              (androidx.appcompat.widget.AppCompatTextView)views[3],
              (androidx.appcompat.widget.AppCompatTextView)views[2],
              component);
        dirtyFlags = -1L;

        ((android.widget.RelativeLayout)views[0]).setTag(null);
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
        // Accepts any id and object without storing anything.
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
}
