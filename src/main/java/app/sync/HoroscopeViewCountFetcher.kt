/*
 * Fetches horoscope interpretation view counts from the remote data source, maps them with
 * ContentMapper, stores them locally and then passes them to onResult on the main dispatcher. When
 * there is no internet connection it shows a red snackbar and returns without calling onResult.
 */
package app.sync

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretationViewCount
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.zenmefen.edergi.data.repository.ContentRepository
import org.mapstruct.factory.Mappers

class HoroscopeViewCountFetcher(
    private val repository: ContentRepository,
    private val onResult: (List<HoroscopeInterpretationViewCount>?) -> Unit
) {
    suspend fun fetch(scope: CoroutineScope) {
        // The connection event fires on every call, before the connectivity check, so it also
        // fires when the device is offline.
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.m_red, app.startup2.StartupHelper.nq())
            return
        }
        val result = repository.remoteDataSource.getHoroscopeInterpretationViewCounts()
        val data = result.data
        // A response without data reports null and leaves the stored counts unchanged.
        if (data == null) {
            scope.launch(Dispatchers.Main) {
                onResult(null)
            }
            return
        }
        val counts = Mappers.getMapper(ContentMapper::class.java).horoscopeInterpretationViewCounts(data)
        // The counts are saved before the callback is launched, so anything onResult reads from
        // the local source already sees the new values.
        repository.localDataSource.setHoroscopeInterpretationViewCounts(counts)
        scope.launch(Dispatchers.Main) {
            onResult(counts)
        }
    }
}
