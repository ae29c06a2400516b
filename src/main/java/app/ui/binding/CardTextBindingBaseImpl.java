/*
 * A card-and-title binding with no variables or observed fields. Its only state is dirtyFlags:
 * invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.zenmefen.edergi.R;

/**
 * Views arrive through the constructor; dirtyFlags starts at 0 and no rebind is requested, so
 * hasPendingBindings returns false until a bit is set.
 */
public final class CardTextBindingBaseImpl extends CardTextBindingBase  {

	public static final SparseIntArray childIds;

	public long dirtyFlags;

	static {
		childIds = new SparseIntArray();
		childIds.put(R.id.container_2, 1);
		childIds.put(R.id.article_paper, 2);
	}

	public CardTextBindingBaseImpl(DataBindingComponent bindingComponent, View view, CardView cardView, AppCompatTextView titleView) {
		super(bindingComponent, view, cardView, titleView);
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
		// Every id reports success, and no value is stored.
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
		// Setting 1 and then calling requestRebind means the next executeBindings pass clears the
		// flag, so hasPendingBindings goes from true back to false.
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With false, no field change ever marks this binding dirty.
		return false;
	}
}
