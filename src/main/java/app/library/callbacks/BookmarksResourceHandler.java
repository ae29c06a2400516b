/*
 * One Function1 class serves two unrelated callbacks, chosen by kind. Receiver and argument must
 * be the types that the chosen branch casts them to, or invoke fails with ClassCastException. For
 * kind 0 it is invoked with an Issue and needs a BookmarksFragment receiver and a BookmarkWrapper
 * argument. Otherwise it is invoked with a Continuation and needs a ContentRoomService_Impl
 * receiver and a List argument.
 */
package app.library.callbacks;

import com.zenmefen.edergi.data.common.Resource;
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper;
import com.zenmefen.edergi.data.model.entity.content.Issue;
import com.zenmefen.edergi.data.model.enums.ReaderMode;
import com.zenmefen.edergi.data.service.local.content.ContentRoomService_Impl;
import com.zenmefen.edergi.managers.ContentAuthorizationManager;
import com.zenmefen.edergi.ui.fragment.library.BookmarksFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Shared callback: kind 0 opens a bookmarked issue once the bookmarks are loaded,
 * any other kind runs the content service's list operation with the given continuation.
 */
public final class BookmarksResourceHandler implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public BookmarksResourceHandler(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    Issue issue = (Issue) o;
                    BookmarksFragment fragment = (BookmarksFragment) receiver;
                    Resource bookmarks = fragment.bookmarksResource;
                    // Nothing is opened until the fragment's bookmarks resource holds data; the
                    // call still returns Unit.
                    if (bookmarks != null && bookmarks.getData() != null) {
                        ReaderMode mode = ReaderMode.Reading;
                        BookmarkWrapper wrapper = (BookmarkWrapper) argument;
                        // Read access is checked in Reading mode; BookmarkRedirectHandler receives
                        // the wrapper, the issue, the mode and the fragment.
                        ContentAuthorizationManager.INSTANCE.canRead(issue, new BookmarkRedirectHandler(wrapper, issue, mode, fragment));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    List entities = (List) argument;
                    Continuation continuation = (Continuation) o;
                    // The service's result is returned unchanged, so the caller gets whatever
                    // applyInTransaction returns.
                    return ContentRoomService_Impl.applyInTransaction((ContentRoomService_Impl) receiver, entities, continuation);
                }
        }
    }
}
