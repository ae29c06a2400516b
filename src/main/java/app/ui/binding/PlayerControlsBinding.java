/*
 * Binds the player controls layout. The public constructor maps the inflated tree into 27 slots,
 * and the private one casts 22 of them into PlayerControlsBindingBase's fields, type-checks four
 * more and tags the root. inflate builds the tree from player_controls_view through the default
 * component. The dirty flag is the only state: it is set on construction and by invalidateAll and
 * cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;
import com.zenmefen.edergi.R;

public final class PlayerControlsBinding extends PlayerControlsBindingBase {

	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		// Slot numbers are indexes into the mapped array. Slot 0 is reserved for the root
		// RelativeLayout, so ids run from 1 to 26.
		viewsWithIds.put(R.id.icon_view, 1);
		viewsWithIds.put(R.id.detail_page_view, 2);
		viewsWithIds.put(R.id.back_button_2, 3);
		viewsWithIds.put(R.id.logo_image, 4);
		viewsWithIds.put(R.id.title_view_4, 5);
		viewsWithIds.put(R.id.player_controls_constraint_layout, 6);
		viewsWithIds.put(R.id.cover_image_3, 7);
		viewsWithIds.put(R.id.info_text_2, 8);
		viewsWithIds.put(R.id.play_button, 9);
		viewsWithIds.put(R.id.prev_button_2, 10);
		viewsWithIds.put(R.id.subtitle_text_3, 11);
		viewsWithIds.put(R.id.bookmark_button, 12);
		viewsWithIds.put(R.id.pages_list, 13);
		viewsWithIds.put(R.id.divider_top, 14);
		viewsWithIds.put(R.id.divider_bottom, 15);
		viewsWithIds.put(R.id.chapters_list, 16);
		viewsWithIds.put(R.id.pdf_pager_view, 17);
		viewsWithIds.put(R.id.share_button_2, 18);
		viewsWithIds.put(R.id.duration_text, 19);
		viewsWithIds.put(R.id.seek_bar, 20);
		viewsWithIds.put(R.id.page_detail_view_3, 21);
		viewsWithIds.put(R.id.back_button_4, 22);
		viewsWithIds.put(R.id.menu_button_2, 23);
		viewsWithIds.put(R.id.back_button, 24);
		viewsWithIds.put(R.id.next_button_2, 25);
		viewsWithIds.put(R.id.pause_button, 26);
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
		// Accepts any id and stores nothing.
		return true;
	}

	public PlayerControlsBinding(androidx.databinding.DataBindingComponent component, View root) {
		// 27 slots: the root plus the 26 mapped ids.
		this(component, root, mapBindings(component, root, 27, null, viewsWithIds));
	}

	private PlayerControlsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] viewIds) {
		// Pairs slots with base parameters by position. For example, slot 22 (back_button_4)
		// becomes backButton, slot 24 (back_button) becomes pageLabel, and slot 3 (back_button_2)
		// becomes stopButton. Reordering either list swaps views silently when the types agree, or
		// throws ClassCastException when they do not.
		super(component, root, (ImageButton) viewIds[22], (AppCompatTextView) viewIds[5], (ImageButton) viewIds[12], (ImageButton) viewIds[25], (ImageView) viewIds[7]
				, (ImageButton) viewIds[26], (ImageButton) viewIds[23], (ImageButton) viewIds[24], (ImageButton) viewIds[10], (RecyclerView) viewIds[13], (AppCompatImageButton) viewIds[3]
				, (AppCompatTextView) viewIds[18], (TextView) viewIds[8], (ImageView) viewIds[1], (ImageButton) viewIds[9], (TextView) viewIds[11], (RecyclerView) viewIds[16]
				, (IndicatorSeekBar) viewIds[20], (AppCompatTextView) viewIds[19], (View) viewIds[14], (View) viewIds[15], (ImageView) viewIds[4]);
		// These four slots are cast but kept in no field; the casts still fail at construction if
		// the layout's views change type.
		ConstraintLayout bottom = (ConstraintLayout) viewIds[6];
		ConstraintLayout container = (ConstraintLayout) viewIds[17];
		LinearLayout directionLayout = (LinearLayout) viewIds[21];
		LinearLayout layoutOrientation = (LinearLayout) viewIds[2];
		((RelativeLayout) viewIds[0]).setTag(null);
		
		// Stores this binding as the root's tag so it can be found from the view.
		setRootTag(root);
		
		synchronized(this) {
			// Replaces the initial -1 with one pending bit before the first rebind is scheduled.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets bit 0 again and schedules executeBindings, which just clears it.
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    @NonNull
    public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot with a null root returns the view unattached, as in LayoutInflater. The
        // result is cast to PlayerControlsBinding.
        return ViewDataBinding.<PlayerControlsBinding>inflateInternal(inflater, R.layout.player_controls_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
