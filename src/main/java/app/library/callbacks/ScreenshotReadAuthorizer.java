/*
 * A Function1 that, given an Issue, asks ContentAuthorizationManager whether the issue can be
 * read. It passes a ReadRedirectionHandler, built from the issue and the stored screenshot, as the
 * callback, and always returns Unit.
 */
package app.library.callbacks;

import com.zenmefen.edergi.data.model.entity.account.Screenshot;
import com.zenmefen.edergi.data.model.entity.content.Issue;
import com.zenmefen.edergi.managers.ContentAuthorizationManager;
import com.zenmefen.edergi.ui.fragment.library.ScreenshotsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenshotReadAuthorizer implements Function1<Issue, Unit> {

	public final ScreenshotsFragment fragment;
	public final Screenshot screenshot;

	public ScreenshotReadAuthorizer(ScreenshotsFragment fragment, Screenshot screenshot) {
		this.fragment = fragment;
		this.screenshot = screenshot;
	}

	@Override
	public final Unit invoke(Issue issue) {
		ContentAuthorizationManager.INSTANCE.canRead(issue, new ReadRedirectionHandler(issue, screenshot));
		return Unit.INSTANCE;
	}
}
