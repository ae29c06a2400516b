/*
 * A Function1 that forwards each Resource it receives to the screenshots fragment's
 * updateScreenshots and returns Unit, so that update can be passed wherever a Kotlin function is
 * expected.
 */
package app.library.callbacks;

import com.zenmefen.edergi.data.common.Resource;
import com.zenmefen.edergi.ui.fragment.library.ScreenshotsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenshotsResourceObserver implements Function1<Resource, Unit> {

	public final ScreenshotsFragment fragment;

	public ScreenshotsResourceObserver(ScreenshotsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Unit invoke(Resource listResource) {
		fragment.updateScreenshots(listResource);
		return Unit.INSTANCE;
	}
}
