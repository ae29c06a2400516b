package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchHistoryLaunch(
    private val callback: (Any?) -> Unit,
    private val repository: SearchRepository
) {
    fun run(scope: CoroutineScope) {
        // The history is handed to the callback on the main thread
        scope.launch(Dispatchers.Main) {
            // The history is read inside the same coroutine, so the callback receives it only
            // after the read finishes.
            val records = repository.localDataSource.getHistory()
            callback(records)
        }
    }
}
