/*
 * Concrete binding for a layout with one mapped text view. It maps the tree into two slots, gives
 * slot 1 to ItemTitleBindingBase as titleView, clears the root's mapping tag and tags the root
 * with this binding. The dirty flag is the only state, and executeBindings just resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenmefen.edergi.R;

public final class ItemTitleBinding extends ItemTitleBindingBase {

	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		// subtitle_text_2 is slot 1; slot 0 is the RelativeLayout root.
		viewsWithIds.put(R.id.subtitle_text_2, 1);
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// Any id is accepted and nothing is stored.
		return true;
	}

	public ItemTitleBinding(androidx.databinding.DataBindingComponent component, View root) {
		// Length 2: the root plus one mapped id.
		this(component, root, mapBindings(component, root, 2, null, viewsWithIds));
	}

	private ItemTitleBinding(androidx.databinding.DataBindingComponent component, View root, Object[] viewIds) {
		super(component, root, (AppCompatTextView) viewIds[1]);
		((RelativeLayout) viewIds[0]).setTag(null);

		setRootTag(root);

		synchronized(this) {
			// Replaces the initial -1 with one pending bit, cleared when the scheduled
			// executeBindings runs.
			dirtyFlags = 1L;
		}
		requestRebind();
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
