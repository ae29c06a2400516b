/*
 * Binds a three-slot view tree to UidViewIsPaperListBinding. mapBindings places the RelativeLayout
 * root in slot 0 and the children keyed in childIds in slots 1 and 2, which become the icon and
 * title views. The constructor clears the root's tag, stores the binding on the root, sets
 * dirtyFlags to 1 and requests a rebind. executeBindings clears the flag, and hasPendingBindings
 * reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public final class UidViewIsPaperListBindingImpl extends UidViewIsPaperListBinding  {

	public static final SparseIntArray childIds;

	/**
	 * The -1 initializer runs only after the parent constructor returns and is then replaced by 1
	 * in the constructor body.
	 */
	public long dirtyFlags = -1L;

	static {
		childIds = new SparseIntArray();
		childIds.put(R.id.article_image, 1);
		childIds.put(R.id.page_counter, 2);
	}

	public UidViewIsPaperListBindingImpl(DataBindingComponent bindingComponent, View view) {
		// The count 3 is the highest childIds slot (2) plus one, for the root in slot 0.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, childIds));
	}

	private UidViewIsPaperListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slot 2 goes first because the parent constructor takes the text view before the image
		// view; swapping them would throw ClassCastException at the casts.
		super(bindingComponent, view, ((AppCompatTextView) bindings[2]), ((AppCompatImageView) bindings[1]));
		((RelativeLayout) bindings[0]).setTag(null);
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
