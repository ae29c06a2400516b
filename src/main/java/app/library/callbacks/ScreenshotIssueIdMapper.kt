/*
 * Maps a screenshot to its issue id, using an empty string when the id is null.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.Screenshot

class ScreenshotIssueIdMapper : Function1<Screenshot, String> {
    override fun invoke(screenshot: Screenshot): String {
        return screenshot.issueId ?: ""
    }
}
