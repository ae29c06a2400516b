/*
 * On click, sends reportIssue for the stored page with the current ReadingContext ids. The reply
 * goes through BookmarkToggleCallback, whose inner ForwardingFunction of kind 0 sets the dialog's
 * bookmark icon from the boolean.
 */
package app.listeners;

import android.view.View;

import com.zenmefen.edergi.context.ReadingContext;

public final class ReaderRetryClickListener implements View.OnClickListener {

    public final AddBookmarkDialog host;
    public final int page;

    public ReaderRetryClickListener(AddBookmarkDialog dialog, int i) {
        host = dialog;
        page = i;
    }

    @Override
    public final void onClick(View view) {
        AddBookmarkDialog dialog = host;
        dialog.getViewModel().reportIssue(ReadingContext.Companion.getMainId(), ReadingContext.Companion.getSubId(), page, new BookmarkToggleCallback(dialog, page, new ForwardingFunction(dialog, 0)));
    }
}
