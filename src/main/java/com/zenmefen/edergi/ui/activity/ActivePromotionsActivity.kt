/*
 * Lists the user's active promotions in a vertical recycler, fetched through the injected
 * repository, and opens a details screen for a tapped entry. The adapter is attached in onCreate
 * before the repository callback fills it. When the result is null or empty an empty-state view is
 * shown instead, and its button leads to promotion registration. A tap is mapped back to a
 * promotion by its position in the adapter's list, and that promotion is passed to the details
 * screen as a serializable extra.
 */
package com.zenmefen.edergi.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.PromotionRepository
import com.zenmefen.edergi.databinding.ActivityActivePromotionsBinding
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.ui.adapters.recycler.PromotionItemAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActivePromotionsActivity : Hilt_ActivePromotionsActivity() {
    private lateinit var binding: ActivityActivePromotionsBinding

    @Inject
    lateinit var repo: PromotionRepository
    /**
     * Created with the activity, so the recycler, the repository callback and the click callback
     * all share this one instance.
     */
    private val adapter = PromotionItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivePromotionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), 0)

        binding.recycler.run {
            layoutManager = LinearLayoutManager(
                this@ActivePromotionsActivity,
                RecyclerView.VERTICAL,
                false
            )
            // Only the fourth spacing argument is set, to 10; GenericDecoration decides which side
            // of each item it applies to.
            addItemDecoration(
                GenericDecoration(
                    0,
                    0,
                    0,
                    10
                )
            )
            adapter = this@ActivePromotionsActivity.adapter
        }

        repo.getActivePromotions {
            // A null list counts as size 0, so both null and empty results show the empty-state
            // view.
            val size = it?.size ?: 0
            if (size > 0) {
                adapter.setPromotions(it)
                binding.noDataView.hide()
            } else {
                binding.noDataView.show()
            }
        }

        binding.noDataView.setBottomButtonCallback {
            navigateToActivity(RegisterPromotionActivity::class.java, flag = Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        adapter.setCallback {
            // Nothing opens when the adapter's promotion list is null or the entry at that
            // position is null.
            adapter.promotions?.get(it)?.let { promotion ->
                navigateToActivity(
                    ActivePromotionDetailsActivity::class.java,
                    Bundle().apply { putSerializable("promotion", promotion) },
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }
        }
    }

    fun closeClick(view: View) {
        finish()
    }
}
