package app.pdf

/** Hands a bookmark call's result (true when the server and the store took it) on to [completion]. */
class IssueCompletionCallback(private val completion: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) = completion(success)
}

/** The same hand-on for a page bookmark that was created. */
typealias IssueBookmarkCallback = IssueCompletionCallback
