/*
 * Binds the reader's detail layout. The public constructor maps the inflated tree into 34 slots,
 * and the private one passes 27 of them by position to DetailBindingBase and type-checks the
 * remaining seven as locals. It then clears the tag on slot 24 and tags the root with this
 * binding. As with the other bindings in this package, the dirty flag is the only state and
 * executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class ReaderBinding extends DetailBindingBase {

	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		// Ids map to slots 1 to 33. Slot 0 is left for the root, so the mapped array has 34
		// entries.
		viewsWithIds.put(R.id.root_layout_3, 1);
		viewsWithIds.put(R.id.back_button_2, 2);
		viewsWithIds.put(R.id.cover_image_2, 3);
		viewsWithIds.put(R.id.title_text_4, 4);
		viewsWithIds.put(R.id.scroll_view_3, 5);
		viewsWithIds.put(R.id.tabs_container, 6);
		viewsWithIds.put(R.id.content_layout_2, 7);
		viewsWithIds.put(R.id.icon_view, 8);
		viewsWithIds.put(R.id.positive_button, 9);
		viewsWithIds.put(R.id.item_list, 10);
		viewsWithIds.put(R.id.empty_text, 11);
		viewsWithIds.put(R.id.secondary_button_2, 12);
		viewsWithIds.put(R.id.article_image, 13);
		viewsWithIds.put(R.id.header_layout, 14);
		viewsWithIds.put(R.id.badge_text, 15);
		viewsWithIds.put(R.id.info_text, 16);
		viewsWithIds.put(R.id.content_home_view, 17);
		viewsWithIds.put(R.id.article_date, 18);
		viewsWithIds.put(R.id.article_view_count, 19);
		viewsWithIds.put(R.id.subtitle_text_2, 20);
		viewsWithIds.put(R.id.content_home_view_2, 21);
		viewsWithIds.put(R.id.cancel_button, 22);
		viewsWithIds.put(R.id.empty_layout, 23);
		viewsWithIds.put(R.id.reader_linear_layout, 24);
		viewsWithIds.put(R.id.error_text_2, 25);
		viewsWithIds.put(R.id.horoscope_action_button, 26);
		viewsWithIds.put(R.id.horoscope_subtitle, 27);
		viewsWithIds.put(R.id.first_list, 28);
		viewsWithIds.put(R.id.card, 29);
		viewsWithIds.put(R.id.detail_page_view_2, 30);
		viewsWithIds.put(R.id.status_text, 31);
		viewsWithIds.put(R.id.label_text, 32);
		viewsWithIds.put(R.id.date_text_3, 33);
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
		// Reports success for any id without storing anything.
		return true;
	}

	public ReaderBinding(androidx.databinding.DataBindingComponent component, View root) {
		// 34 is the root slot plus 33 mapped ids, with date_text_3 in slot 33, the last index.
		this(component, root, mapBindings(component, root, 34, null, viewsWithIds));
	}

	private ReaderBinding(androidx.databinding.DataBindingComponent component, View root, Object[] viewIds) {
		// Slots are passed by position, not in id order. For example, slot 9 (positive_button) is
		// cast to AppCompatImageButton, and slot 0, the root, goes in as a RelativeLayout in the
		// fourteenth view position. A type mismatch throws ClassCastException here.
		super(component, root
				, (AppCompatImageButton) viewIds[2]
				, (AppCompatImageView) viewIds[3]
				, (AppCompatTextView) viewIds[4]
				, (AppCompatImageButton) viewIds[9]
				, (AppCompatTextView) viewIds[20]
				, (RelativeLayout) viewIds[14]
				, (AppCompatTextView) viewIds[16]
				, (RecyclerView) viewIds[10]
				, (AppCompatTextView) viewIds[18]
				, (AppCompatTextView) viewIds[33]
				, (AppCompatTextView) viewIds[31]
				, (AppCompatTextView) viewIds[32]
				, (CardView) viewIds[29]
				, (RelativeLayout) viewIds[0]
				, (ConstraintLayout) viewIds[7]
				, (AppCompatTextView) viewIds[11]
				, (RecyclerView) viewIds[28]
				, (RelativeLayout) viewIds[23]
				, (AppCompatTextView) viewIds[25]
				, (NestedScrollView) viewIds[5]
				, (MaterialButton) viewIds[26]
				, (MaterialButton) viewIds[22]
				, (MaterialButton) viewIds[12]
				, (AppCompatImageView) viewIds[13]
				, (AppCompatTextView) viewIds[15]
				, (RelativeLayout) viewIds[1]
				, (AppCompatTextView) viewIds[19]);
		// The seven slots not passed to the base are cast here, so a changed view type fails at
		// construction. Together with the 27 above, they cover all 34 slots.
		ConstraintLayout contentLayout = (ConstraintLayout) viewIds[6];
		ImageView cover = (ImageView) viewIds[8];
		RelativeLayout thumbnail = (RelativeLayout) viewIds[17];
		ImageView chevronDown = (ImageView) viewIds[30];
		RelativeLayout favorite = (RelativeLayout) viewIds[21];
		TextView favoriteDecoration = (TextView) viewIds[27];
		LinearLayout bodyLayout = (LinearLayout) viewIds[24];
		// Clearing comes before setRootTag(root). If bodyLayout is root, the reverse order would
		// erase the tag just written.
		bodyLayout.setTag(null);
		
		setRootTag(root);
		
		synchronized(this) {
			// Replaces the initial -1 with one pending bit, so hasPendingBindings is true until
			// the scheduled executeBindings runs.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets bit 0 and schedules a rebind, which only clears it again.
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
