/*
 * A view that shows search results as a thumbnail grid, reusing the readable-pages grid layout.
 * Callers should set type before papers, because the papers setter reads type to filter the list
 * and hands only matching entries to the adapter. The column count depends on whether the device
 * is a tablet.
 */
package com.zenmefen.edergi.ui.page

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.databinding.PageReadablePagesGridBinding
import com.zenmefen.edergi.ui.adapters.recycler.search.SearchThumbnailAdapter
import com.zenmefen.edergi.ui.decoration.GridDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs

class SearchPaperResultPage(context: Context) : RelativeLayout(context) {
    private var adapter: SearchThumbnailAdapter
    var binding: PageReadablePagesGridBinding
    var type : PageType? = null
    var keyword : String? = null
    var papers : List<PaperMeta>? = null
        set(value) {
            field = value

            // Any type other than Magazine, including null, keeps only newspapers, and a null list
            // passes null to the adapter. Changing type later does not refilter until papers is
            // assigned again.
            if(type == PageType.Magazine){
                adapter.papers = papers?.filter { it.type == PaperType.Magazine }
            }else{
                adapter.papers = papers?.filter { it.type == PaperType.Newspaper }
            }

        }

    init {
        binding = PageReadablePagesGridBinding.inflate(LayoutInflater.from(context), this, true)

        adapter = SearchThumbnailAdapter()

        // Tablets get four columns and phones two. The decoration below receives the same count,
        // with 20 dp spacing, so the two values must change together.
        val manager = GridLayoutManager(Emag.getContext(), if (LayoutSpecs.isTablet()) 4 else 2, GridLayoutManager.VERTICAL, false)
        binding.recycler.layoutManager = manager

        val decoration = GridDecoration(if (LayoutSpecs.isTablet()) 4 else 2, LayoutSpecs.dpToPx(20))
        binding.recycler.addItemDecoration(decoration)

        binding.recycler.adapter = adapter
    }
}
