/*
 * A view that shows the current reading session's page thumbnails in a recycler grid, filled
 * according to the grid type assigned to it. Assigning type drives the loading. Pages lists every
 * index from zero up to the session's page count. Bookmarks asks the account repository for the
 * session's bookmarks and hands their indexes to the adapter once the callback returns. Column
 * count and spacing are fixed at construction from the application's orientation.
 */
package com.zenmefen.edergi.ui.page

import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.databinding.PageReadablePagesGridBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.adapters.recycler.reader.PageGridThumbnailAdapter
import app.grid.decoration.GridSpacingDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import dagger.hilt.EntryPoints

class ReadablePagesGridPage(context: Context) : RelativeLayout(context) {
    private var adapter: PageGridThumbnailAdapter
    var binding: PageReadablePagesGridBinding
    /**
     * Setting this reloads the adapter's indexes, so ReadingContext must already describe the open
     * paper: its pageCount, mainId and subId are read at assignment time. Assigning null only
     * stores the value and leaves the adapter's indexes untouched.
     */
    var type: PageGridType? = null
        set(value) {
            field = value

            if(value != null) {
                if(value == PageGridType.Pages)
                    // Example: a pageCount of 4 gives indexes [0, 1, 2, 3], and a pageCount of
                    // zero gives an empty list.
                    adapter.indexes = (0 until ReadingContext.pageCount).toMutableList()
                else{
                    // Bookmarks load through a callback, so the grid keeps its previous indexes
                    // until the result arrives; a null result leaves them unchanged.
                    EntryPoints.get(Emag.getContext(), RepositoryModule.RepositoryModuleInterface::class.java)
                        .accountRepo
                        .getReadableBookmarks(
                            ReadingContext.mainId,
                            ReadingContext.subId
                        ) { bookmarks ->
                            if (bookmarks != null) {
                                // Indexes keep the order the repository returned them in, and
                                // duplicates are not removed.
                                var indexes = bookmarks.map { it.index }

                                // Shrinked items
                                if (ReadingContext.pageCount < if (ReadingContext.paperType == PaperType.Newspaper) 2 else 6) {
                                    // Short papers keep only low-index bookmarks: fewer than 2
                                    // pages for newspapers (or 6 otherwise) keeps indexes below 1
                                    // (or 5). Example: a magazine with pageCount 4 and bookmarks
                                    // at 2 and 7 yields [2], while with pageCount 8 both stay.
                                    indexes =
                                        bookmarks
                                            .filter { it.index < if (ReadingContext.paperType == PaperType.Newspaper) 1 else 5 }
                                            .map { it.index }
                                }

                                adapter.indexes = indexes
                            }
                        }
                }
            }
        }

    init {
        binding = PageReadablePagesGridBinding.inflate(LayoutInflater.from(context), this, true)

        adapter = PageGridThumbnailAdapter()

        // Orientation is read once, from the application context: landscape uses four columns with
        // 5 dp spacing, and anything else uses three columns with 7 dp.
        if (Emag.getContext().resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            val manager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
            binding.recycler.layoutManager = manager

            val decoration = GridSpacingDecoration(4, LayoutSpecs.dpToPx(5))
            binding.recycler.addItemDecoration(decoration)

            binding.recycler.adapter = adapter
        }else{
            val manager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            binding.recycler.layoutManager = manager

            val decoration = GridSpacingDecoration(3,LayoutSpecs.dpToPx(7))
            binding.recycler.addItemDecoration(decoration)

            binding.recycler.adapter = adapter
        }
    }

    /**
     * Delegates a refresh of the single thumbnail for the given page index to the adapter.
     */
    fun reloadItemWithIndex(index: Int) {
        adapter.reloadItemWithIndex(index)
    }
}
