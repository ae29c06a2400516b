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

public final class CodeEntryBinding extends CodeEntryBindingBase  {

	public static final SparseIntArray childIds;

	public long dirtyFlags = -1L;

	static {
		childIds = new SparseIntArray();
		childIds.put(2131427622, 1);
		childIds.put(2131428654, 2);
		childIds.put(2131427494, 3);
		childIds.put(2131428061, 4);
		childIds.put(2131428062, 5);
		childIds.put(2131428704, 6);
		childIds.put(2131428375, 7);
		childIds.put(2131428231, 8);
		childIds.put(2131428496, 9);
		childIds.put(2131428649, 10);
		childIds.put(2131428648, 11);
		childIds.put(2131427636, 12);
		childIds.put(2131428495, 13);
		// Slot 14 is the highest, so the lookup length below must stay at 15.
		childIds.put(2131427450, 14);
	}

	public CodeEntryBinding(DataBindingComponent bindingComponent, View view) {
		// 15 is one past the highest slot, 14.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, childIds));
	}

	private CodeEntryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slots 12 and 13 are both MaterialButton and 10 and 11 both TextView; 12 becomes
		// confirmButton, 13 resendButton, 11 timerView and 10 hintView, and a swap among them
		// still compiles.
		super(bindingComponent, view, ((LottieAnimationView) bindings[14]), ((AppCompatImageButton) bindings[3]), ((MaterialButton) bindings[12]), ((AppCompatTextView) bindings[8]), ((LinearLayout) bindings[7]), ((MaterialButton) bindings[13]), ((SmsConfirmationView) bindings[9]), ((TextView) bindings[11]), ((TextView) bindings[10]), ((RelativeLayout) bindings[2]), ((NestedScrollView) bindings[6]));
		((RelativeLayout) bindings[0]).setTag(null);
		setRootTag(view);
		// mark everything dirty and schedule the first binding pass
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		// Queues the first pass; hasPendingBindings returns true until executeBindings runs.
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
