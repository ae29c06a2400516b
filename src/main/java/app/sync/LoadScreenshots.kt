/*
 * Reads screenshots from AccountRepository's local source and delivers them to the callback on the
 * main dispatcher; the read itself runs on whatever dispatcher calls load.
 */
package app.sync
import com.zenmefen.edergi.data.repository.AccountRepository

import com.zenmefen.edergi.data.model.entity.account.Screenshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadScreenshots(
    private val repository: AccountRepository,
    private val callback: (List<Screenshot>) -> Unit,
) {
    suspend fun load(scope: CoroutineScope) {
        val screenshots = repository.localSource.getScreenshots()
        scope.launch(Dispatchers.Main) { callback(screenshots) }
    }
}
