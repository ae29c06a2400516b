/*
 * Binds a thumbnail strip cell that shows either one page or a two-page spread, each page with its
 * own bookmark icon. Setting position runs syncWithRepo, which asks the account repository,
 * through a Hilt entry point, whether the shown pages are bookmarked; the bookmarked and
 * secondBookmarked setters then toggle the icons. display takes bitmaps for page and page - 1 from
 * the DownloadManager thumbnail cache and fills any missing slot with a grey placeholder.
 * onConfigurationChanged runs display again with the stored position, but it does not refresh the
 * bookmarks.
 */
package com.zenmefen.edergi.ui.viewholders.reader

import com.zenmefen.edergi.di.getAccountRepo
import com.zenmefen.edergi.di.isBookmarked
import android.content.res.Configuration
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import com.zenmefen.edergi.databinding.HolderPageThumbnailBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.DownloadManager

import dagger.hilt.EntryPoints

class PageThumbnailHolder(itemView: View) : RecyclerView.ViewHolder(itemView), RepoSynced {
    /**
     * In a spread this is the right-hand page, and the left-hand page is position - 1. Each
     * assignment queries the repository again.
     */
    var position: Int? = null
        set(value) {
            field = value
            syncWithRepo()
        }

    /**
     * The setter applies the value to the first bookmark icon straight away, so this field and the
     * icon never disagree.
     */
    private var bookmarked = false
        set(value) {
            field = value
            if (value) binding.bookmarkIcon.visibility = View.VISIBLE
            else binding.bookmarkIcon.visibility = View.GONE
        }
    /**
     * Drives the second icon, which belongs to the right-hand page of a spread.
     */
    private var secondBookmarked = false
        set(value) {
            field = value
            if (value) binding.bookmarkIcon2.visibility = View.VISIBLE
            else binding.bookmarkIcon2.visibility = View.GONE
        }

    private lateinit var binding: HolderPageThumbnailBinding
    init {
        binding = HolderPageThumbnailBinding.bind(itemView)

    }

    /**
     * thumbNail is the bitmap for page and thumbNail2 is the one for page - 1. For page 4 in
     * two-page mode, the right slot (thumbnail2) gets page 4 and the left slot (thumbnail) gets
     * page 3. Page 0 is shown alone on the left, with a white right slot.
     */
    fun display(identifier: DownloadIdentifier, page: Int, isTwoPage: Boolean) {
        val thumbNail: Bitmap? = DownloadManager.Thumbnails.getThumbnail(identifier, page, ReadingContext.readerMode)
        val thumbNail2: Bitmap? = DownloadManager.Thumbnails.getThumbnail(identifier, (page - 1), ReadingContext.readerMode)
        // The second bookmark area appears only for spreads, and never for a newspaper opened in
        // Preview mode.
        binding.bookmark2Layout.visibility = if (isTwoPage && !(ReadingContext.readerMode == ReaderMode.Preview && ReadingContext.paperType == PaperType.Newspaper)) View.VISIBLE else View.GONE
        if (thumbNail != null) {
            if (isTwoPage) { // two pages
                if (page == 0) {
                    binding.thumbnail.setImageBitmap(thumbNail)
                    binding.thumbnail2.setImageResource(R.drawable.white_shape)
                } else {
                    binding.thumbnail2.setImageBitmap(thumbNail)
                }
            } else {
                binding.thumbnail.setImageBitmap(thumbNail)
            }
        }

        if (thumbNail2 != null && isTwoPage) {
            // The loop covers page..page+2 inclusive, three requests. Their results are discarded,
            // and it runs only when pageCount exceeds page + 2.
            if (ReadingContext.pageCount > page + 2 && !(page > page + 2)) {
                for (i: Int in (page)..(page + 2)) {
                    DownloadManager.Thumbnails.getThumbnail(ReadingContext.identifier, i, ReadingContext.readerMode)
                } // preload thumbnails of the upcoming pages
            }
            // Page 0 has no left partner, so the right slot is blanked white instead of showing
            // page - 1.
            if (page == 0) {
                binding.thumbnail2.setImageResource(R.drawable.white_shape)
            } else {
                binding.thumbnail.setImageBitmap(thumbNail2)
            }

        }

        // Placeholders fill every slot whose thumbnail is missing.
        if (thumbNail == null && thumbNail2 == null) {
            if (isTwoPage) {
                binding.thumbnail.setImageResource(R.drawable.placeholder_verticel_grey)
                binding.thumbnail2.setImageResource(R.drawable.placeholder_verticel_grey)
            } else {
                binding.thumbnail.setImageResource(R.drawable.placeholder_verticel_grey)
            }
        } else {
            // When only this page's bitmap is missing, the placeholder goes where that page would
            // sit: the right slot for spreads past page 0, otherwise the left slot.
            if (thumbNail == null) {
                if (isTwoPage && page != 0) binding.thumbnail2.setImageResource(R.drawable.placeholder_verticel_grey)
                else binding.thumbnail.setImageResource(R.drawable.placeholder_verticel_grey)
            }
            // Page 0 is excluded here because its left slot belongs to page 0 itself.
            if (thumbNail2 == null && isTwoPage && page != 0) binding.thumbnail.setImageResource(R.drawable.placeholder_verticel_grey)
        }
    }

    /**
     * Does the same two lookups as the landscape branch of syncWithRepo, but finds the icons with
     * findViewById and sets their visibility directly. The bookmarked and secondBookmarked fields
     * are left unchanged. A null position checks index 0 twice.
     */
    fun updateHolder() {
        val hiltEntryPointAccountRepo = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java)
        val isBookmark: Boolean = hiltEntryPointAccountRepo.getAccountRepo()
            .isBookmarked(mainId = ReadingContext.mainId, subId = ReadingContext.subId, index = this.position?.minus(1) ?: 0)
        val isBookmark2: Boolean = hiltEntryPointAccountRepo.getAccountRepo()
            .isBookmarked(mainId = ReadingContext.mainId, subId = ReadingContext.subId, index = this.position ?: 0)

        // These icons are looked up in this holder's own item view.
        val bookmark: ImageView? = itemView.findViewById(R.id.bookmark_icon)
        val bookmark2: ImageView? = itemView.findViewById(R.id.bookmark_icon2)
        if (isBookmark) bookmark?.visibility = View.VISIBLE else bookmark?.visibility = View.GONE
        if (isBookmark2) bookmark2?.visibility = View.VISIBLE else bookmark2?.visibility = View.GONE
    }

    /**
     * Orientation is read from the foreground activity. When there is none, the comparison is not
     * equal to landscape, so the single-page branch runs.
     */
    override fun syncWithRepo() {
        if (Emag.foregroundActivity?.resources?.configuration?.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            val hiltEntryPointAccountRepo = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java)
            this.bookmarked = hiltEntryPointAccountRepo.getAccountRepo()
                .isBookmarked(mainId = ReadingContext.mainId, subId = ReadingContext.subId, index = this.position ?: 0)
        } else {
            // A null position also takes this branch, and then both lookups fall back to index 0.
            if (this.position != 0) {
                val hiltEntryPointAccountRepo = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java)
                this.bookmarked = hiltEntryPointAccountRepo.getAccountRepo()
                    .isBookmarked(mainId = ReadingContext.mainId, subId = ReadingContext.subId, index = this.position?.minus(1) ?: 0)
                this.secondBookmarked = hiltEntryPointAccountRepo.getAccountRepo()
                    .isBookmarked(mainId = ReadingContext.mainId, subId = ReadingContext.subId, index = this.position ?: 0)
            } else {
                val hiltEntryPointAccountRepo = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java)
                this.bookmarked = hiltEntryPointAccountRepo.getAccountRepo()
                    .isBookmarked(mainId = ReadingContext.mainId, subId = ReadingContext.subId, index = this.position ?: 0)
                this.secondBookmarked = false
            }
        }
    }

    /**
     * The isTwoPageMode argument decides the layout; the device orientation is not checked here.
     */
    fun onConfigurationChanged(isTwoPageMode: Boolean) {
        display(ReadingContext.identifier, this.position ?: 0, isTwoPageMode)
    }
}
