/*
 * Shows a category's papers in a discrete-scroll carousel, passing each new list to a
 * PapersAdapter that is set to carousel style.
 */
package com.zenmefen.edergi.ui.viewholders.papers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.databinding.HolderCategoryPapersCarouselBinding
import com.zenmefen.edergi.ui.adapters.recycler.paper.PapersAdapter
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

class CategoryCarouselPapersContainerHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = HolderCategoryPapersCarouselBinding.bind(view)
    var papers: List<Paper>? = null
        set(value) {
            field = value
            // A null list is turned into an empty one so the adapter never holds null.
            adapter.papers = value ?: arrayListOf()
        }
    private val adapter = PapersAdapter()

    init {
        prepareDiscreteScroll()
        adapter.style = CollectionPresentationStyle.Carousel
    }

    private fun prepareDiscreteScroll() {
        binding.discreteScroll.setItemTransformer(
            ScaleTransformer.Builder()
                .setMinScale(0.6f)
                .build()
        )
        // Lets a fling move past more than one item instead of stopping at the next one.
        binding.discreteScroll.setSlideOnFling(true) // Hız ile kaydırma aktif
        binding.discreteScroll.adapter = adapter   // Adapter'ı bağla
    }
}
