package app.ui.misc

/** A repository's yes/no answer (an account deleted, a session updated, versions fetched) handed on to the screen's callback. */
class DeleteAccountCallback(private val callback: (Boolean) -> Any?) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        callback(result)
    }
}

/** The same hand-on under the names the account page's sign-out uses. */
typealias AuthCompletion = DeleteAccountCallback
typealias VersionsCompletion = DeleteAccountCallback
