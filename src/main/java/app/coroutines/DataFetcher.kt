package app.coroutines

/**
 * Supplies the data to use when the stored data can't be read; [fetch] gets the failure.
 */
interface DataFetcher<T> {
    fun fetch(tag: FetchException): T
}
