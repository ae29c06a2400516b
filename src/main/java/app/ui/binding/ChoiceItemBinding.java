/*
 * Binds a ten-slot view tree to the LottieItemBinding fields. The public constructor has
 * mapBindings walk the view, putting the root in slot 0 and each child whose id is keyed in
 * childIds at its mapped slot. The private constructor then hands seven of those views to the
 * parent. The dirtyFlags word drives the binding cycle: construction and invalidateAll set it to 1
 * and call requestRebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class ChoiceItemBinding extends LottieItemBinding  {

	/**
	 * Maps view ids to slot indices in the array mapBindings fills; slot 0 belongs to the root, so
	 * keys start at 1 and must stay below the count of 10 passed in the constructor.
	 */
	public static final SparseIntArray childIds;

	public long dirtyFlags = -1L;

	static {
		childIds = new SparseIntArray();
		childIds.put(R.id.positive_button, 1);
		childIds.put(R.id.footer, 2);
		childIds.put(R.id.single_button_text_view, 3);
		childIds.put(R.id.message_text, 4);
		childIds.put(R.id.container_layout, 5);
		childIds.put(R.id.check_box_2, 6);
		childIds.put(R.id.primary_button_2, 7);
		childIds.put(R.id.secondary_button_3, 8);
		childIds.put(R.id.animation_view, 9);
	}

	public ChoiceItemBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, childIds));
	}

	private ChoiceItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The casts follow the parent constructor's parameter order, not slot order (slot 7 first,
		// then 9, then 8), so reordering them would put views in the wrong fields or throw
		// ClassCastException.
		super(bindingComponent, view, ((MaterialButton) bindings[7]), ((LottieAnimationView) bindings[9]), ((MaterialButton) bindings[8]), ((CheckBox) bindings[6]), ((ImageButton) bindings[1]), ((TextView) bindings[4]), ((LinearLayout) bindings[2]));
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
