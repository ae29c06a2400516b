/*
 * Lists expired promotions from the injected repository in a vertical list, toggles an empty-state
 * view, and opens ExpiredPromotionDetailsActivity for a tapped item. The adapter's promotions list
 * is shared: the repository callback fills it, and the tap callback reads from it by position.
 */
package com.zenmefen.edergi.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.PromotionRepository
import com.zenmefen.edergi.databinding.ActivityExpiredPromotionsBinding
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.ui.adapters.recycler.PromotionItemAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExpiredPromotionsActivity : BaseActivity() {
  private lateinit var binding: ActivityExpiredPromotionsBinding

  @Inject
  lateinit var repo: PromotionRepository

  private val adapter = PromotionItemAdapter()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityExpiredPromotionsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    updateStatusbar(
      ContextCompat.getColor(applicationContext, R.color.dark_blue),
      0
    )

    binding.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    binding.recycler.addItemDecoration(GenericDecoration(0, 0, 0, 10))
    binding.recycler.adapter = adapter

    repo.getExpiredPromotions { promotions ->
      if ((promotions?.size ?: 0) > 0) {
        adapter.promotions = promotions
        binding.noDataView.hide()
      } else {
        binding.noDataView.show()
      }
    }

    // This second request only toggles the empty-state view and leaves the adapter's list
    // untouched.
    repo.getExpiredPromotions { promotions ->
      if ((promotions?.size ?: 0) > 0) {
        binding.noDataView.hide()
      } else {
        binding.noDataView.show()
      }
    }

    adapter.setCallback { position ->
      adapter.promotions?.get(position)?.let { promotion ->
        val bundle = Bundle()
        bundle.putSerializable("promotion", promotion)
        this.navigateToActivity(ExpiredPromotionDetailsActivity::class.java, bundle, Intent.FLAG_ACTIVITY_NEW_TASK)

      }
    }
  }

  fun closeClick(view: View) {
    finish()
  }
}
