/*
 * Answers every fetch by throwing the given FetchException back to the caller.
 */
package fetch

import app.coroutines.DataFetcher
import app.coroutines.FetchException

class RethrowingFetcher<T> : DataFetcher<T> {

    override fun fetch(tag: FetchException): T {
        throw tag
    }
}
