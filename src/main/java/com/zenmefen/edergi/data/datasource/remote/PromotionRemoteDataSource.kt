/*
 * Consumes a promotion by forwarding the request to the promotion service. The inherited getResult
 * turns the call's outcome into a Resource holding a possibly null ConsumedPromotionDTO.
 */
package com.zenmefen.edergi.data.datasource.remote

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.datasource.BaseRemoteDataSource
import com.zenmefen.edergi.data.model.request.promotion.ConsumePromotionRequest
import com.zenmefen.edergi.data.model.response.promotion.ConsumedPromotionDTO
import com.google.gson.Gson
import promotion.PromotionApi

/**
 * Gson is handed only to the base class and is not used here.
 */
class PromotionRemoteDataSource(private val service: PromotionApi,gson: Gson) :BaseRemoteDataSource(gson),PromotionRemoteDataSourceInterface {


    override suspend fun consumePromotion(request:ConsumePromotionRequest): Resource<ConsumedPromotionDTO?>
    {
        return getResult { service.consumePromotion(request) }
    }
}
