/*
 * On click, the connection state is refreshed first. When offline, an error snackbar is shown.
 * When online, the screenshot adapter's selection mode is flipped and the action button's text and
 * icon are updated to match the new mode.
 */
package app.library.callbacks;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.favorites.ScreenshotAdapter;
import app.ui.binding.CarouselPickerBindingBase;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.managers.ConnectionManager;
import com.zenmefen.edergi.managers.SnackBarManager;
import com.zenmefen.edergi.ui.fragment.library.ScreenshotsFragment;

public final class ScreenshotsFavoriteToggleListener implements View.OnClickListener {

	public final ScreenshotsFragment fragment;

	public ScreenshotsFavoriteToggleListener(ScreenshotsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		ConnectionManager.INSTANCE.fireConnectionEvent();
		if (!ConnectionManager.INSTANCE.isConnectedToInternet()) {
			// The snackbar uses the error color, and its text comes from StartupHelper.nq(); the
			// adapter is left untouched.
			SnackBarManager.INSTANCE.show(
					R.color.error,
					app.startup2.StartupHelper.nq());
		} else {
			ScreenshotsFragment fr = fragment;

			ScreenshotAdapter adapter = fr.adapter;
			// XOR with true flips the flag; refresh is then called so the adapter reflects the new
			// mode.
			adapter.selected ^= true;
			adapter.refresh();

			CarouselPickerBindingBase binding = fr.binding;
			// In selection mode the button reads download and has no icon; otherwise it reads
			// screenshot and shows the pencil icon. Each write first checks binding and
			// actionButton for null.
			if (fr.adapter.selected) {
				if (binding != null && binding.actionButton != null) {
					binding.actionButton.setText(fr.getString(R.string.action_download));
				}
				if (fr.binding != null && fr.binding.actionButton != null) {
					fr.binding.actionButton.setIcon(null);
				}
			} else {
				if (binding != null && binding.actionButton != null) {
					binding.actionButton.setText(fr.getString(R.string.action_screenshot));
				}
				if (fr.binding != null && fr.binding.actionButton != null) {
					// requireContext throws IllegalStateException if the fragment is not attached
					// to a context.
					fr.binding.actionButton.setIcon(ContextCompat.getDrawable(fr.requireContext(), R.drawable.png_pencil_big));
				}
			}
		}
	}
}
