/*
 * Shows the details of one consumed promotion, which the launching intent passes under the
 * "promotion" key. onCreate inflates the binding before assigning the promotion, because the
 * property setter writes straight into the bound views and would fail on an uninitialized binding.
 */
package com.zenmefen.edergi.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.promotion.ConsumedPromotion
import com.zenmefen.edergi.data.model.entity.promotion.remainingTimeString
import com.zenmefen.edergi.databinding.ActivityActivePromotionDetailsBinding
import com.zenmefen.edergi.extensions.format

class ActivePromotionDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityActivePromotionDetailsBinding

    var promotion: ConsumedPromotion? = null
        set(value) {
            field = value
            // Falls back to the consumed code when the name is null; a null promotion leaves every
            // field without text.
            binding.promotionName.text = value?.name ?: value?.consumedCode
            // Dates are shown as day.month.year with 24-hour time.
            binding.endDate.text = value?.endDate?.format("dd.MM.yyyy HH:mm")
            binding.startDate.text = value?.consumptionDate?.format("dd.MM.yyyy HH:mm")
            binding.remainingTime.text = value?.remainingTimeString
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivePromotionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), 0)
        // A missing extra, or one that is not a ConsumedPromotion, yields null, which the setter
        // turns into empty texts.
        promotion = (intent.getSerializableExtra("promotion") as? ConsumedPromotion)
    }

    fun closeClick(view: View) {
        finish()
    }
}
