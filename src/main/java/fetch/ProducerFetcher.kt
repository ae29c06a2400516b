/*
 * Answers each fetch by passing the FetchException to the supplied function and returning its
 * result.
 */
package fetch

import app.coroutines.DataFetcher
import app.coroutines.FetchException

class ProducerFetcher<T>(val produceNewData: (FetchException) -> T) : DataFetcher<T> {

    override fun fetch(tag: FetchException): T {
        return produceNewData(tag)
    }
}
