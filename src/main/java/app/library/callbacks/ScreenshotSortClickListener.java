/*
 * Opens the screenshot sort dialog at the zoom-out button's position on the screen, using
 * ScreenshotSortDialog's setters. Before showing it, the click sets ScreenshotSortType's companion
 * selected position from the loaded sort type. It also installs a SortTypeSelectedHandler that
 * links the dialog to this fragment.
 */
package app.library.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding.CarouselPickerBindingBase;
import app.ui.sort2.ScreenshotSortDialog;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.data.common.Resource;
import com.zenmefen.edergi.data.model.enums.ScreenshotSortType;
import com.zenmefen.edergi.ui.fragment.library.ScreenshotsFragment;

public final class ScreenshotSortClickListener implements View.OnClickListener {

	public final ScreenshotsFragment fragment;
	public final CarouselPickerBindingBase binding;

	public ScreenshotSortClickListener(ScreenshotsFragment fragment, CarouselPickerBindingBase binding) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		int[] pos = new int[2];
		binding.zoomOutButton.getLocationOnScreen(pos);

		ScreenshotSortDialog sortDialogFragment = new ScreenshotSortDialog();

		ScreenshotsFragment fragment = this.fragment;
		Resource sortResource = fragment.getSortResource();
		ScreenshotSortType sortType;
		Integer selected;
		// Null is published when the sort resource or its data is not loaded yet.
		if (sortResource != null && (sortType = (ScreenshotSortType) sortResource.getData()) != null) {
			selected = sortType.getValue();
		} else {
			selected = null;
		}
		ScreenshotSortType.Companion.setSelectedPosition(selected);
		// The offsets are screen pixels from getLocationOnScreen, not positions relative to the
		// fragment's view.
		sortDialogFragment.setLeftOffset(pos[0]);
		sortDialogFragment.setTopOffset(pos[1]);

		sortDialogFragment.setSortListener(new SortTypeSelectedHandler(sortDialogFragment, fragment));


		// With no foreground activity the dialog is not shown. The dialog is shown through that
		// activity's fragment manager, not through the fragment's child manager.
		FragmentActivity lastActivity = Emag.foregroundActivity;
		if (lastActivity != null) {
			sortDialogFragment.show(lastActivity.getSupportFragmentManager(), app.startup2.StartupHelper.jvq());
		}

	}

}
