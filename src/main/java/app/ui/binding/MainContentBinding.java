/*
 * Binds an eight-slot view tree holding a BottomNavigationView and an IndicatorSeekBar to
 * BottomNavigationBinding. mapBindings fills slot 0 with the root ConstraintLayout and slots 1 to
 * 7 from childIds, and the constructor passes six of them up. After the parent has its fields, the
 * constructor clears the tag on contentLayout and stores the binding on the root. dirtyFlags
 * tracks pending passes: construction and invalidateAll set it to 1, each followed by
 * requestRebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.warkiz.widget.IndicatorSeekBar;

import com.zenmefen.edergi.R;

public final class MainContentBinding extends BottomNavigationBinding  {

	public static final SparseIntArray childIds;

	public long dirtyFlags = -1L;

	static {
		childIds = new SparseIntArray();
		childIds.put(R.id.navigation, 1);
		childIds.put(R.id.root_layout, 2);
		childIds.put(R.id.seek_bar, 3);
		childIds.put(R.id.title_text, 4);
		childIds.put(R.id.back_button, 5);
		childIds.put(R.id.main_content_view, 6);
		childIds.put(R.id.main_content_view_2, 7);
	}

	public MainContentBinding(DataBindingComponent bindingComponent, View view) {
		// The count 8 is the highest childIds slot (7) plus one, for the root in slot 0.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, childIds));
	}

	private MainContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The casts run in the parent's parameter order, so slot 4 comes first and the root in
		// slot 0 third; two ConstraintLayouts (slots 0 and 2) share a type, so swapping them would
		// compile but assign the wrong layouts.
		super(bindingComponent, view, ((AppCompatTextView) bindings[4]), ((ImageButton) bindings[5]), ((ConstraintLayout) bindings[0]), ((BottomNavigationView) bindings[1]), ((IndicatorSeekBar) bindings[3]), ((ConstraintLayout) bindings[2]));
		// Tag clearing happens only after super returns, because contentLayout is a parent field
		// that is set during that call.
		this.contentLayout.setTag(null);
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
