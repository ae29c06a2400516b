/*
 * Fills a promotion row from a ConsumedPromotion: the name or, when there is none, the consumed
 * code, a date as day.month.year, and the remaining time text.
 */
package com.zenmefen.edergi.ui.viewholders.promotion

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.promotion.ConsumedPromotion
import com.zenmefen.edergi.data.model.entity.promotion.getRemainingTimeString
import com.zenmefen.edergi.databinding.HolderPromotionItemBinding
import com.zenmefen.edergi.extensions.format

class PromotionItemHolder(
    itemView: View
): RecyclerView.ViewHolder(itemView) {

    private val binding = HolderPromotionItemBinding.bind(itemView)

    var promotion: ConsumedPromotion? = null
        set(value) {
            field = value

            // A null promotion clears every field, since each value then resolves to null.
            binding.name.text = value?.name ?: value?.consumedCode
            binding.date.text = value?.consumptionDate?.format("dd.MM.yyyy")
            // This write replaces the consumption date set just above, so the date view ends up
            // showing the end date.
            binding.date.text = value?.endDate?.format("dd.MM.yyyy")
            binding.remainingTime.text = value?.getRemainingTimeString()
        }
}
