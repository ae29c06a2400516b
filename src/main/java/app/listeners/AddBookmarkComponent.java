package app.listeners;

/**
 * The fragment component as AddBookmarkDialog's injector sees it; the dialog has no injected
 * members, so there is nothing to call.
 */
public interface AddBookmarkComponent {
}
