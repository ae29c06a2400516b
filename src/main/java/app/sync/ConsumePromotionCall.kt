/*
 * Consumes a promotion remotely, maps the response, stores it locally, and then hands it to the
 * callback on the main dispatcher. With no internet, a warning snackbar appears and the callback
 * is never called. A null response reaches the callback as null.
 */
package app.sync
import com.zenmefen.edergi.R
import org.mapstruct.factory.Mappers
import com.zenmefen.edergi.data.repository.PromotionRepository

import app.favorites.DispatchingCallback
import app.startup2.StartupHelper
import com.zenmefen.edergi.data.mapper.PromotionMapper
import com.zenmefen.edergi.data.model.request.promotion.ConsumePromotionRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConsumePromotionCall(
    private val repository: PromotionRepository,
    private val request: ConsumePromotionRequest,
    private val callback: DispatchingCallback
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The connection event fires before the check, even when offline.
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.snackbar_warning, StartupHelper.nq())
            return
        }

        val data = repository.remoteSource.consumePromotion(request).data

        // Null data skips both mapping and local storage.
        if (data == null) {
            scope.launch(Dispatchers.Main) {
                callback(null)
            }
            return
        }

        val consumePromotion = Mappers.getMapper(PromotionMapper::class.java)
            .consumedPromotion(data)

        // The local store is updated before the callback is scheduled.
        repository.localSource.addUpdateConsumedPromotion(consumePromotion)

        scope.launch(Dispatchers.Main) {
            callback(consumePromotion)
        }
    }
}
