/*
 * Opens the favorites sort dialog, anchored at the zoom-out button's position on the screen.
 * Before showing the dialog, the click sets IssueFavoriteSortType's companion selected position to
 * the loaded sort type's value. It also attaches a SortTypeSelector that links the dialog back to
 * this fragment.
 */
package app.library.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding.CarouselBindingBase;
import app.ui.sort2.IssueFavoriteSortDialogFragment;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.data.common.Resource;
import com.zenmefen.edergi.data.model.enums.IssueFavoriteSortType;
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment;

public final class FavoritesSortClickListener implements View.OnClickListener {

	public final CarouselBindingBase binding;
	public final FavoritesFragment fragment;

	public FavoritesSortClickListener(FavoritesFragment fragment, CarouselBindingBase binding) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		int[] pos = new int[2];
		binding.zoomOutButton.getLocationOnScreen(pos);

		IssueFavoriteSortDialogFragment sortDialogFragment = new IssueFavoriteSortDialogFragment();

		FavoritesFragment fragment = this.fragment;
		Resource sortResource = fragment.sortResource;
		IssueFavoriteSortType sortType;
		Integer selected;
		// The selected position is null when the sort resource or its data has not been loaded.
		if (sortResource != null && (sortType = (IssueFavoriteSortType) sortResource.getData()) != null) {
			selected = sortType.getValue();
		} else {
			selected = null;
		}
		IssueFavoriteSortType.Companion.setSelectedPosition(selected);

		// The margins are the button's absolute screen x and y, as filled in by
		// getLocationOnScreen.
		sortDialogFragment.marginLeft = pos[0];
		sortDialogFragment.marginTop = pos[1];

		sortDialogFragment.sortListener = new SortTypeSelector(sortDialogFragment, fragment);

		// The dialog is shown only when a foreground activity is recorded. Without one the dialog
		// is built and dropped, though the companion's selected position has already been set.
		FragmentActivity lastActivity = Emag.foregroundActivity;
		if (lastActivity != null) {
			sortDialogFragment.show(lastActivity.getSupportFragmentManager(), app.startup2.StartupHelper.jvq());
		}

	}

}
