/*
 * Concrete player binding built from views passed in directly rather than mapped from a root. Its
 * constructor forwards twenty view arguments to PlayerBindingBase unchanged. It also holds an
 * id-to-slot table and a dirty flag, and executeBindings only resets that flag.
 */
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

import com.zenmefen.edergi.R;

public final class PlayerBindingImpl extends PlayerBindingBase {

	/**
	 * Maps 26 view ids to slots 1 to 26, with first_list in the top slot.
	 */
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	/**
	 * Has no initializer, so the flag starts at 0 and hasPendingBindings returns false until
	 * invalidateAll sets bit 0. The mapped bindings in this package start at -1 instead.
	 */
	public long dirtyFlags;

	static {
		viewsWithIds.put(R.id.recycler_button_app_compat_text_view, 1);
		viewsWithIds.put(R.id.toolbar_binding3_view, 2);
		viewsWithIds.put(R.id.horoscope_action_button, 3);
		viewsWithIds.put(R.id.horoscope_subtitle, 4);
		viewsWithIds.put(R.id.toolbar_binding3_view_2, 5);
		viewsWithIds.put(R.id.toolbar_binding3_view_3, 6);
		viewsWithIds.put(R.id.cover_image_3, 7);
		viewsWithIds.put(R.id.toolbar_binding3_view_4, 8);
		viewsWithIds.put(R.id.toolbar_binding3_view_5, 9);
		viewsWithIds.put(R.id.toolbar_binding3_view_6, 10);
		viewsWithIds.put(R.id.title_text, 11);
		viewsWithIds.put(R.id.share_button_2, 12);
		viewsWithIds.put(R.id.seek_bar, 13);
		viewsWithIds.put(R.id.duration_text, 14);
		viewsWithIds.put(R.id.back_button_4, 15);
		viewsWithIds.put(R.id.menu_button_2, 16);
		viewsWithIds.put(R.id.back_button, 17);
		viewsWithIds.put(R.id.next_button_2, 18);
		viewsWithIds.put(R.id.pause_button, 19);
		viewsWithIds.put(R.id.toolbar_binding3_view_7, 20);
		viewsWithIds.put(R.id.toolbar_binding3_view_8, 21);
		viewsWithIds.put(R.id.toolbar_binding3_view_9, 22);
		viewsWithIds.put(R.id.toolbar_binding3_view_10, 23);
		viewsWithIds.put(R.id.toolbar_binding3_view_11, 24);
		viewsWithIds.put(R.id.toolbar_binding3_view_12, 25);
		viewsWithIds.put(R.id.first_list, 26);
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Clears the flag; there are no expressions to evaluate.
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
		// Returns true for any id without storing the value.
		return true;
	}

	/**
	 * The caller must supply every view itself. Nothing is mapped, tagged or scheduled in this
	 * constructor, so setRootTag and requestRebind run only if other code calls them.
	 */
	public PlayerBindingImpl(androidx.databinding.DataBindingComponent component, View view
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
		// Arguments reach the superclass in the order they arrive. Swapping two views of the same
		// type compiles and silently exchanges them.
		super(component, view, back, prev, title, menu, info, toolbar, lock, icon, backward, next, play, pager, subtitle, subtitles, thumbnail, saveButton, applyButton, time, cover, resetButton);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This is the only place in this class where the flag becomes non-zero, after
				// which a rebind is scheduled.
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
