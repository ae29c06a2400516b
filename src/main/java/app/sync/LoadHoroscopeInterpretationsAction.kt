/*
 * Fetches the horoscope interpretations related to one content id from the repository's remote
 * source and maps them through ContentMapper. It then hands them to the callback. Each invoke
 * checks connectivity first. When offline, it shows a warning snackbar with the text from
 * StartupHelper.nq() and returns without calling the callback, so the caller gets no result at
 * all.
 */
package app.sync
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.ContentRepository

import app.viewmodel2.HoroscopeCallback
import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.mapstruct.factory.Mappers

class LoadHoroscopeInterpretationsAction(
    private val repository: ContentRepository,
    private val contentId: String,
    private val onResult: HoroscopeCallback
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
            return
        }

        val result = repository.remoteDataSource.getRelatedHoroscopeInterpretations(contentId)

        val data = result.data

        // The result is always delivered on the main thread
        if (data != null) {
            val horoscopeInterpretationHeaders = Mappers.getMapper(ContentMapper::class.java).horoscopeInterpretation(data)
            scope.launch(Dispatchers.Main) { onResult.invoke(horoscopeInterpretationHeaders) }
        } else {
            // A response without data is passed on as null, so the callback has to treat null as
            // the failure case.
            scope.launch(Dispatchers.Main) { onResult.invoke(null) }
        }
    }
}
