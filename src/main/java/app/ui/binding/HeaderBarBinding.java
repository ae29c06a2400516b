/*
 * Extends ToolbarContentBinding with the bookkeeping that ViewDataBinding expects: dirtyFlags
 * marks whether a pass is due, invalidateAll sets it and schedules one, executeBindings clears it,
 * and hasPendingBindings reports it. Its constructor takes eight already-found views and passes
 * them straight up, without walking the tree or tagging the root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.zenmefen.edergi.R;

public final class HeaderBarBinding extends ToolbarContentBinding  {

	public static final SparseIntArray childIds;

	/**
	 * Left at its default of 0, so hasPendingBindings returns false until invalidateAll sets it to
	 * 1.
	 */
	public long dirtyFlags;

	static {
		childIds = new SparseIntArray();
		childIds.put(R.id.article_image, 1);
		childIds.put(R.id.card_item_binding4_view_2, 2);
		childIds.put(R.id.page_counter, 3);
		childIds.put(R.id.article_date, 4);
		childIds.put(R.id.prev_button, 5);
		childIds.put(R.id.toolbar_item_view, 6);
		childIds.put(R.id.toolbar_item_view_2, 7);
	}

	public HeaderBarBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView titleText, AppCompatImageButton closeButton, RelativeLayout itemLayout, AppCompatImageButton menuButton, RelativeLayout panelLeft, RelativeLayout panelRight, AppCompatTextView subtitleText, AppCompatImageView avatarView) {
		super(bindingComponent, view, titleText, closeButton, itemLayout, menuButton, panelLeft, panelRight, subtitleText, avatarView);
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
		// Every variable id is reported as accepted, and nothing is stored.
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
		// requestRebind schedules the pass rather than running it immediately, so several
		// invalidations before the next frame collapse into one executeBindings call.
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
