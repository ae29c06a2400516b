/*
 * Binds a five-slot view tree to RecyclerBindingBase. mapBindings fills slot 0 with the root and
 * slots 1 to 4 from childIds, and the constructor passes four of them up. Construction and
 * invalidateAll set dirtyFlags to 1 and request a rebind, executeBindings resets it, and
 * hasPendingBindings tests it; no variables or observed fields take part.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;

public final class RecyclerContentBinding extends RecyclerBindingBase  {

	public static final SparseIntArray childIds;

	public long dirtyFlags = -1L;

	static {
		childIds = new SparseIntArray();
		childIds.put(R.id.empty_state, 1);
		childIds.put(R.id.horoscope_first_image, 2);
		childIds.put(R.id.horoscope_second_image, 3);
		childIds.put(R.id.first_list, 4);
	}

	public RecyclerContentBinding(DataBindingComponent bindingComponent, View view) {
		// The count 5 covers the root in slot 0 plus the four keyed children in slots 1 to 4.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, childIds));
	}

	private RecyclerContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slot 1 becomes topLayout and the root in slot 0 becomes bottomLayout, which is why the
		// next line clears the root's tag through bottomLayout.
		super(bindingComponent, view, ((RelativeLayout) bindings[1]), ((RelativeLayout) bindings[0]), ((ImageView) bindings[3]), ((RecyclerView) bindings[4]));
		this.bottomLayout.setTag(null);
		setRootTag(view);
		// mark everything dirty and schedule the first binding pass
		synchronized(this) {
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
