/*
 * Binds the fifteen-slot code entry view tree to CodeEntryBindingBase. mapBindings fills the array
 * from the root in slot 0 and from children whose ids are keyed in childIds. The private
 * constructor passes eleven of those views up in the base constructor's parameter order. Pending
 * state lives in dirtyFlags: construction and invalidateAll set it to 1 and call requestRebind,
 * executeBindings resets it to 0, and hasPendingBindings tests it. No variables or observed fields
 * exist, so setVariable stores nothing and onFieldChange reports no change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bellato.smsconfirmationview.SmsConfirmationView;
import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class CodeEntryBinding extends CodeEntryBindingBase  {

	public static final SparseIntArray childIds;

	/**
	 * The -1 initializer runs only after the parent constructor returns, and the constructor body
	 * then replaces it with 1, so once construction finishes the value is only ever 0 or 1.
	 */
	public long dirtyFlags = -1L;

	static {
		childIds = new SparseIntArray();
		childIds.put(R.id.tabs_container, 1);
		childIds.put(R.id.root_layout_3, 2);
		childIds.put(R.id.back_button_2, 3);
		childIds.put(R.id.profile_form_view_2, 4);
		childIds.put(R.id.profile_form_view_3, 5);
		childIds.put(R.id.scroll_view_4, 6);
		childIds.put(R.id.footer, 7);
		childIds.put(R.id.title_view_3, 8);
		childIds.put(R.id.sms_view, 9);
		childIds.put(R.id.hint_view, 10);
		childIds.put(R.id.timer_view, 11);
		childIds.put(R.id.secondary_button, 12);
		childIds.put(R.id.resend_button, 13);
		childIds.put(R.id.animation_view, 14);
	}

	public CodeEntryBinding(DataBindingComponent bindingComponent, View view) {
		// The count 15 is one more than the highest slot in childIds (14), leaving slot 0 for the
		// root.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, childIds));
	}

	private CodeEntryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Arguments follow the base constructor's parameter order, so slot 14 comes first and slot
		// 3 second; many slots share a type, so a swapped pair compiles but wires the wrong view
		// to a field.
		super(bindingComponent, view, ((LottieAnimationView) bindings[14]), ((AppCompatImageButton) bindings[3]), ((MaterialButton) bindings[12]), ((AppCompatTextView) bindings[8]), ((LinearLayout) bindings[7]), ((MaterialButton) bindings[13]), ((SmsConfirmationView) bindings[9]), ((TextView) bindings[11]), ((TextView) bindings[10]), ((RelativeLayout) bindings[2]), ((NestedScrollView) bindings[6]));
		((RelativeLayout) bindings[0]).setTag(null);
		// Stores this binding on the root view so it can later be looked up from that view.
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
