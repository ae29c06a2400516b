package app.bookmarks

/**
 * A page bookmark's deletion result for the spread dialog (kind 2): once deleted, the page is no
 * longer bookmarked, so false goes to [target]; a failed deletion changes nothing.
 */
class BookmarkDeletionCompletion(private val target: (Any?) -> Unit, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) target(false)
    }
}

/** A page bookmark's creation result (kind 2): once created, true goes to [target]. */
class BookmarkCreationCompletion(private val target: (Any?) -> Unit, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) target(true)
    }
}
