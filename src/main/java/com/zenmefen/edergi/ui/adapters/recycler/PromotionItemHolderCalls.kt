/*
 * Lets callers set a PromotionItemHolder's promotion through a function call; a null promotion is
 * stored as given.
 */
package com.zenmefen.edergi.ui.adapters.recycler

import com.zenmefen.edergi.data.model.entity.promotion.ConsumedPromotion
import com.zenmefen.edergi.ui.viewholders.promotion.PromotionItemHolder

fun PromotionItemHolder.setPromotion(promotion: ConsumedPromotion?) {
    this.promotion = promotion
}
