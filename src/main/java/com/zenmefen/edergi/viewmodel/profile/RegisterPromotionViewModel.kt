package com.zenmefen.edergi.viewmodel.profile

import androidx.lifecycle.ViewModel

import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.entity.promotion.ConsumedPromotion
import com.zenmefen.edergi.data.model.request.promotion.ConsumePromotionRequest
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.PromotionRepository

import javax.inject.Inject

class RegisterPromotionViewModel @Inject constructor(
    private val promotionRepo: PromotionRepository,
    private val authRepo: AuthRepository
) : ViewModel() {

    /**
     * Completion runs synchronously with the stored account.
     */
    fun getAccount(completion: (User?) -> Unit) {
        completion.invoke(authRepo.getAccount())
    }

    /**
     * Only the code comes from the caller; the link field is always the same fixed value.
     * Completion gets the consumed promotion, or null.
     */
    fun consumePromotion(code: String, completion: (ConsumedPromotion?) -> Unit) {
        promotionRepo.consumePromotion(ConsumePromotionRequest(code = code, link = "")) {
            if (it != null) {
                completion.invoke(it)
            } else {
                completion.invoke(null)
            }
        }
    }
}
