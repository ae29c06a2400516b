/*
 * Issues the same reportIssue call as ReaderRetryClickListener for the stored page, using the
 * current ReadingContext ids. The difference is the inner callback, NewspapersCallback of kind 2,
 * wrapped in a BookmarkToggleCallback bound to the dialog.
 */
package app.listeners;

import android.view.View;

import com.zenmefen.edergi.context.ReadingContext;

import app.ui.callbacks.NewspapersCallback;

public final class ReaderSyncClickListener implements View.OnClickListener {

    public final AddBookmarkDialog host;
    public final int page;

    public ReaderSyncClickListener(AddBookmarkDialog addBookmarkDialog, int i) {
        host = addBookmarkDialog;
        page = i;
    }

    @Override
    public final void onClick(View view) {
        AddBookmarkDialog addBookmarkDialog = host;
        addBookmarkDialog.getViewModel().reportIssue(ReadingContext.Companion.getMainId(), ReadingContext.Companion.getSubId(), page, new BookmarkToggleCallback(addBookmarkDialog, page, new NewspapersCallback(addBookmarkDialog, 2)));
    }
}
