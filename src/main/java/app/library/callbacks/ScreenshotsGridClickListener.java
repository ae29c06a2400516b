/*
 * Switches the screenshots fragment to grid style on click and writes true under the key from
 * StartupHelper.oxh(), the key the carousel listener sets to false. A click while the style is
 * already grid does nothing.
 */
package app.library.callbacks;

import android.view.View;

import app.crypto.BundleStore;

import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle;
import com.zenmefen.edergi.ui.fragment.library.ScreenshotsFragment;

public final class ScreenshotsGridClickListener implements View.OnClickListener {

	public final ScreenshotsFragment fragment;

	public ScreenshotsGridClickListener(ScreenshotsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		if (fragment.getPresentationStyle() != CollectionPresentationStyle.Grid) {
			fragment.setPresentationStyle(CollectionPresentationStyle.Grid);
			BundleStore.holder.store().editor.putBoolean(app.startup2.StartupHelper.oxh(), true);
		}
	}
}
