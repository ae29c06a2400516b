/*
 * Binds an eight-slot view tree to LottieBindingBase. mapBindings places the root in slot 0 and
 * the keyed children in slots 1 to 7, and slot 1 alone is passed up as the animation view.
 * Construction sets dirtyFlags to 1 and requests a rebind, executeBindings later clears it, and
 * hasPendingBindings tests it. No variables are bound, so each pass only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.zenmefen.edergi.R;

public final class LottieContentBinding extends LottieBindingBase  {

	public static final SparseIntArray childIds;

	public long dirtyFlags = -1L;

	static {
		childIds = new SparseIntArray();
		childIds.put(R.id.animation_view, 1);
		childIds.put(R.id.lottie_content_view, 2);
		childIds.put(R.id.lottie_content_view_2, 3);
		childIds.put(R.id.lottie_content_view_3, 4);
		childIds.put(R.id.lottie_content_view_4, 5);
		childIds.put(R.id.lottie_content_view_5, 6);
		childIds.put(R.id.lottie_content_view_6, 7);
	}

	public LottieContentBinding(DataBindingComponent bindingComponent, View view) {
		// The count 8 is one more than the highest slot in childIds (7), leaving room for the root
		// in slot 0; a child keyed at 8 or above would not fit the array.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, childIds));
	}

	private LottieContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Only slot 1 is cast, so the view keyed to animation_view must be a LottieAnimationView
		// or this throws ClassCastException.
		super(bindingComponent, view, ((LottieAnimationView) bindings[1]));
		((RelativeLayout) bindings[0]).setTag(null);
		// Stores this binding on the root view after the tag cleared just above has been consumed
		// by mapping.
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
