package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.datasource.local.PromotionLocalDataSource
import com.zenmefen.edergi.data.datasource.remote.PromotionRemoteDataSource
import com.zenmefen.edergi.data.mapper.PromotionMapper
import com.zenmefen.edergi.data.model.entity.promotion.ConsumedPromotion
import com.zenmefen.edergi.data.model.request.promotion.ConsumePromotionRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.mapstruct.factory.Mappers

class PromotionRepository @Inject constructor(private val remote: PromotionRemoteDataSource, private val local: PromotionLocalDataSource) {

    /**
     * IO work runs in GlobalScope and the callback runs on the main thread. When offline, only a
     * snackbar is shown and the callback is never invoked.
     */
    fun consumePromotion(request: ConsumePromotionRequest, function: ((ConsumedPromotion?) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }

            val serviceData = remote.consumePromotion(request).data
            // A null response reaches the callback as null and leaves local storage untouched.
            if (serviceData == null) {
                function?.let { launch(Dispatchers.Main) { it.invoke(null) } }
                return@launch
            }

            val data = Mappers.getMapper(PromotionMapper::class.java).consumedPromotion(serviceData)
            // Saved before the callback runs, so the caller receives a promotion already stored
            // locally.
            local.addUpdateConsumedPromotion(data)

            function?.let { launch(Dispatchers.Main) { it.invoke(data) } }
        }
    }

    /**
     * Consumed promotions kept on the device whose end date is still ahead. Room only: no remote
     * call; the callback runs on the main thread.
     */
    fun getActivePromotions(function: ((List<ConsumedPromotion>?) -> Unit)?) =
        readConsumedPromotions(function) { it.endDate.after(Date()) }

    /**
     * Consumed promotions kept on the device whose end date has passed, read like
     * getActivePromotions.
     */
    fun getExpiredPromotions(function: ((List<ConsumedPromotion>?) -> Unit)?) =
        readConsumedPromotions(function) { !it.endDate.after(Date()) }

    private fun readConsumedPromotions(function: ((List<ConsumedPromotion>?) -> Unit)?, filter: (ConsumedPromotion) -> Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            val promotions = local.getConsumedPromotions().filter(filter)
            function?.let { launch(Dispatchers.Main) { it.invoke(promotions) } }
        }
    }
}
