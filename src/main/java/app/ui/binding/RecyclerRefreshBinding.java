/*
 * Binds a two-slot view tree to SwipeRefreshBinding: the root in slot 0 is a SwipeRefreshLayout,
 * and the one keyed child in slot 1 is a RecyclerView. The constructor clears the tag on
 * refreshLayout, stores the binding on the root, then marks itself dirty and schedules a pass.
 * executeBindings clears the flag, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmefen.edergi.R;

public final class RecyclerRefreshBinding extends SwipeRefreshBinding  {

	public static final SparseIntArray childIds;

	public long dirtyFlags = -1L;

	static {
		childIds = new SparseIntArray();
		childIds.put(R.id.list_view, 1);
	}

	public RecyclerRefreshBinding(DataBindingComponent bindingComponent, View view) {
		// The count 2 covers the root in slot 0 and list_view in slot 1.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, childIds));
	}

	private RecyclerRefreshBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, ((RecyclerView) bindings[1]), ((SwipeRefreshLayout) bindings[0]));
		this.refreshLayout.setTag(null);
		setRootTag(view);
		// mark everything dirty and schedule the first binding pass
		synchronized(this) {
				// From here until the first executeBindings, hasPendingBindings returns true.
				dirtyFlags = 0x1L;
		}
		requestRebind();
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
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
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
