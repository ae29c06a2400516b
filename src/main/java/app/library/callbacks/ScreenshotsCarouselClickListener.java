/*
 * Switches the screenshots fragment to carousel style on click, acting only when the style
 * differs. It writes false under the key from StartupHelper.oxh(), the same key the screenshots
 * grid listener sets to true, so the stored boolean records whether grid style was chosen last.
 */
package app.library.callbacks;

import android.view.View;

import app.crypto.BundleStore;

import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle;
import com.zenmefen.edergi.ui.fragment.library.ScreenshotsFragment;

public final class ScreenshotsCarouselClickListener implements View.OnClickListener {

	public final ScreenshotsFragment fragment;

	public ScreenshotsCarouselClickListener(ScreenshotsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		if (fragment.getPresentationStyle() != CollectionPresentationStyle.Carousel) {
			fragment.setPresentationStyle(CollectionPresentationStyle.Carousel);
			BundleStore.holder.store().editor.putBoolean(app.startup2.StartupHelper.oxh(), false);
		}
	}
}
