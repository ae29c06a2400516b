/*
 * A horizontal RecyclerView of story cards backed by its own ItemAdapter. setup hands the adapter
 * a copy of the list, so later changes to the caller's list cannot alter what the next diff
 * compares against.
 */
package peltedor.ui.list

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ScreenUtils
import peltedor.product.ItemSpacingDecoration

internal class StoryListView @JvmOverloads constructor(
    context: Context
) : RecyclerView(context, null, 0) {

    internal lateinit var onUserInteractionStarted: () -> Unit
    val itemAdapter: ItemAdapter

    init {
        layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        itemAdapter = ItemAdapter()
        adapter = itemAdapter
        isNestedScrollingEnabled = false

        // Item spacing is 3.35% of screen width, so 1080 * 0.0335 = 36.18 is truncated to 36.
        val spacing: Double = ScreenUtils.getScreenRect().width() * 0.0335
        addItemDecoration(ItemSpacingDecoration(spacing.toInt()))
    }

    fun setup(items: List<String>) {
        itemAdapter.items = items.toList()
    }
}
