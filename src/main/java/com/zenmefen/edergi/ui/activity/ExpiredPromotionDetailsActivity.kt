/*
 * Shows the name, end date and consumption date of a consumed promotion passed in the launching
 * intent, filling the views through the promotion property's setter.
 */
package com.zenmefen.edergi.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.promotion.ConsumedPromotion
import com.zenmefen.edergi.databinding.ActivityExpiredPromotionDetailsBinding
import com.zenmefen.edergi.extensions.format

class ExpiredPromotionDetailsActivity : BaseActivity() {
  lateinit var binding: ActivityExpiredPromotionDetailsBinding

  /**
   * The setter writes straight into binding, so it must only be assigned after onCreate inflates
   * the layout. Earlier assignment would hit an uninitialized lateinit.
   */
  var promotion: ConsumedPromotion? = null
    set(value) {
      field = value
      // Falls back to the consumed code when the promotion has no name.
      binding.promotionName.text = value?.name ?: value?.consumedCode
      binding.endDate.text = value?.endDate?.let {
        it.format("dd.MM.yyyy HH:mm")
      }
      binding.startDate.text = value?.consumptionDate?.let {
        it.format("dd.MM.yyyy HH:mm")
      }

    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityExpiredPromotionDetailsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    updateStatusbar(
      ContextCompat.getColor(applicationContext, R.color.dark_blue),
      0
    )

    promotion = this.intent?.getSerializableExtra("promotion") as? ConsumedPromotion

  }

  fun closeClick(view: View) {
    finish()
  }
}
