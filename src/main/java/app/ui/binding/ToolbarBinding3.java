package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.warkiz.widget.IndicatorSeekBar;

public final class ToolbarBinding3 extends PlayerBindingBase {

	/**
	 * Maps each key to a slot number from 1 to 26. Keys must stay unique, since a repeated put
	 * replaces the earlier slot.
	 */
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	/**
	 * This field has no initializer, so it starts at 0. hasPendingBindings reports false until
	 * something writes a nonzero value.
	 */
	public long dirtyFlags;

	static {
		viewsWithIds.put(2131428484, 1);
		viewsWithIds.put(2131427474, 2);
		viewsWithIds.put(2131428459, 3);
		viewsWithIds.put(2131428623, 4);
		viewsWithIds.put(2131427473, 5);
		viewsWithIds.put(2131427468, 6);
		viewsWithIds.put(2131427477, 7);
		viewsWithIds.put(2131427476, 8);
		viewsWithIds.put(2131427475, 9);
		viewsWithIds.put(2131427479, 10);
		viewsWithIds.put(2131427469, 11);
		viewsWithIds.put(2131427652, 12);
		viewsWithIds.put(2131428460, 13);
		viewsWithIds.put(2131428665, 14);
		viewsWithIds.put(2131427467, 15);
		viewsWithIds.put(2131427482, 16);
		viewsWithIds.put(2131427483, 17);
		viewsWithIds.put(2131427472, 18);
		viewsWithIds.put(2131427481, 19);
		viewsWithIds.put(2131427487, 20);
		viewsWithIds.put(2131427488, 21);
		viewsWithIds.put(2131428702, 22);
		viewsWithIds.put(2131428626, 23);
		viewsWithIds.put(2131428624, 24);
		viewsWithIds.put(2131427918, 25);
		viewsWithIds.put(2131428342, 26);
	}

	@Override
	public final void executeBindings() {
		// Clearing under the instance lock pairs with the locked read in hasPendingBindings, so
		// either thread sees the last written value.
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
		// Returns true for any id and value, and keeps nothing.
		return true;
	}

	/**
	 * Forwards all twenty views to PlayerBindingBase in the same order. Reordering arguments of
	 * the same type still compiles.
	 */
	public ToolbarBinding3(androidx.databinding.DataBindingComponent component, View view
			, ImageButton back
			, MaterialButton prev
			, AppCompatTextView title
			, ImageButton menu
			, LinearLayout info
			, ConstraintLayout toolbar
			, AppCompatTextView lock
			, ImageView icon
			, ImageButton backward
			, ImageButton next
			, ImageButton play
			, ConstraintLayout pager
			, AppCompatTextView subtitle
			, RecyclerView subtitles
			, MaterialButton thumbnail
			, IndicatorSeekBar saveButton
			, AppCompatTextView applyButton
			, AppCompatTextView time
			, MaterialButton cover
			, RelativeLayout resetButton) {
		super(component, view, back, prev, title, menu, info, toolbar, lock, icon, backward, next, play, pager, subtitle, subtitles, thumbnail, saveButton, applyButton, time, cover, resetButton);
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
