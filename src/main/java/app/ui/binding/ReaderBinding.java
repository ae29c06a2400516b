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

public final class ReaderBinding extends DetailBindingBase {

	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		// Keys map to slots 1 through 33. Slot 0 has no entry here.
		viewsWithIds.put(2131428654, 1);
		viewsWithIds.put(2131427494, 2);
		viewsWithIds.put(2131427566, 3);
		viewsWithIds.put(2131427567, 4);
		viewsWithIds.put(2131428436, 5);
		viewsWithIds.put(2131427622, 6);
		viewsWithIds.put(2131428272, 7);
		viewsWithIds.put(2131427912, 8);
		viewsWithIds.put(2131427596, 9);
		viewsWithIds.put(2131427626, 10);
		viewsWithIds.put(2131428273, 11);
		viewsWithIds.put(2131428485, 12);
		viewsWithIds.put(2131428641, 13);
		viewsWithIds.put(2131427627, 14);
		viewsWithIds.put(2131428650, 15);
		viewsWithIds.put(2131427628, 16);
		viewsWithIds.put(2131427631, 17);
		viewsWithIds.put(2131427659, 18);
		viewsWithIds.put(2131428714, 19);
		viewsWithIds.put(2131427624, 20);
		viewsWithIds.put(2131427634, 21);
		viewsWithIds.put(2131428476, 22);
		viewsWithIds.put(2131428370, 23);
		viewsWithIds.put(2131428043, 24);
		viewsWithIds.put(2131428373, 25);
		viewsWithIds.put(2131428459, 26);
		viewsWithIds.put(2131428623, 27);
		viewsWithIds.put(2131428342, 28);
		viewsWithIds.put(2131427946, 29);
		viewsWithIds.put(2131427943, 30);
		viewsWithIds.put(2131427942, 31);
		viewsWithIds.put(2131427944, 32);
		viewsWithIds.put(2131427941, 33);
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
		return true;
	}

	public ReaderBinding(androidx.databinding.DataBindingComponent component, View root) {
		// 34 is one past slot 33, the highest slot in viewsWithIds.
		this(component, root, mapBindings(component, root, 34, null, viewsWithIds));
	}

	private ReaderBinding(androidx.databinding.DataBindingComponent component, View root, Object[] viewIds) {
		// Twenty-seven slots go to DetailBindingBase in its parameter order, not slot order.
		// Several share AppCompatTextView or RelativeLayout, so a misplaced slot compiles and
		// binds the wrong view.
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
		// The remaining seven slots are still cast, so a wrong view type in any of them throws
		// ClassCastException here.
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
		
		// Setting 1 makes hasPendingBindings true until executeBindings clears it. requestRebind
		// then asks for that pass.
		synchronized(this) {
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
