/*
 * Concrete binding for a layout with two MaterialButtons. It maps the tree into five slots, passes
 * slot 4 and then slot 3 to DialogButtonsBindingBase, type-checks the image and text slots, and
 * tags the root. executeBindings only clears the dirty flag, since no expressions are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class ProfileBinding extends DialogButtonsBindingBase {

	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		// Slot 0 is the root RelativeLayout; negative_button is slot 3 and positive_button is slot
		// 4.
		viewsWithIds.put(R.id.profile_app_compat_image_view, 1);
		viewsWithIds.put(R.id.detail_text, 2);
		viewsWithIds.put(R.id.negative_button, 3);
		viewsWithIds.put(R.id.positive_button, 4);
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
		// Every id is accepted; the value is not kept.
		return true;
	}

	public ProfileBinding(androidx.databinding.DataBindingComponent component, View root) {
		// Five slots: the root plus four mapped ids.
		this(component, root, mapBindings(component, root, 5, null, viewsWithIds));
	}

	private ProfileBinding(androidx.databinding.DataBindingComponent component, View root, Object[] viewIds) {
		// The base receives slot 4 first and slot 3 second. Swapping them would compile and
		// exchange the two buttons.
		super(component, root, (MaterialButton) viewIds[4], (MaterialButton) viewIds[3]);
		// These casts throw ClassCastException at construction if the image or text view changes
		// type in the layout.
		AppCompatImageView avatar = (AppCompatImageView) viewIds[1];
		AppCompatTextView name = (AppCompatTextView) viewIds[2];
		((RelativeLayout) viewIds[0]).setTag(null);
		
		setRootTag(root);
		
		synchronized(this) {
			// One pending bit, cleared when the scheduled executeBindings runs.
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
