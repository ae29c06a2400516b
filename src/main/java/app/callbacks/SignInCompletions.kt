package app.callbacks

/**
 * What follows a record fetch made right after sign-in (favourites, bookmarks, versions): the
 * repository has stored the records, and nothing more is done with them here.
 */
class LoginCompletionCallback : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}

/** The same empty follow-up, for the bookmarks fetch. */
typealias LibraryCompletionCallback = LoginCompletionCallback
