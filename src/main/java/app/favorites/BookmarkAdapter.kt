/*
 * Feeds a RecyclerView from a nullable list of BookmarkWrapper and builds one of two holder kinds
 * depending on presentationStyle. Grid inflates row_bookmark_item with an ItemHeaderBindingBase
 * holder, and every other style inflates row_bookmark_card with a CardItemBindingBase holder. Each
 * holder is sized once, at creation, from the parent's measured width and thumbnailSize. Binding
 * fills in the name, poster, date and count from the bookmark at each position. New data enters
 * through updateBookmarks, which sorts by sortType and then redraws every row, so sortType must be
 * set before that call.
 */
package app.favorites

import com.zenmefen.edergi.data.model.entity.account.dateString
import com.zenmefen.edergi.data.model.entity.account.poster
import android.util.Size
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.collection.PaperAdapter
import app.discover.ImageLoader
import app.library.BookmarkItemViewHolder
import app.library.BookmarkListViewHolder
import app.library.callbacks.BookmarkItemClickCallback
import app.ui.binding.CardItemBindingBase
import app.ui.binding.ItemHeaderBindingBase
import layouts.ViewInflater
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.data.model.enums.BookmarkSortType
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs

/**
 * Shows bookmarks either as grid cards or as list rows. presentationStyle chooses the holder type
 * in both create and bind and is the view type, so a style change brings holders of the new style.
 */
class BookmarkAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null is allowed and counts as zero items. Replace the list through updateBookmarks so that
     * the sort and the redraw both happen.
     */
    var bookmarks: List<BookmarkWrapper>? = null
    var presentationStyle = CollectionPresentationStyle.Grid
    var onItemClick: BookmarkItemClickCallback? = null
    /**
     * Read only in updateBookmarks, so a change shows only after the next call there.
     */
    var sortType = BookmarkSortType.LastReadDate
    /**
     * Its height-to-width ratio sets the image height of each new holder. Changing it does not
     * resize holders already created.
     */
    var thumbnailSize: Size = PaperAdapter.GRID_MAGAZINE_SIZE
    val paperType = PaperType.Magazine

    override fun getItemCount(): Int {
        return bookmarks?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int = presentationStyle.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (presentationStyle == CollectionPresentationStyle.Grid) {
            // A holder created for another style fails this cast, and the row is left unbound
            // instead of throwing.
            val listViewHolder = holder as? BookmarkListViewHolder ?: return
            // getOrNull turns a position past the end into a null bookmark instead of throwing.
            // The date then becomes null and the count becomes 0.
            val bookmark = bookmarks?.getOrNull(position)
            listViewHolder.bookmark = bookmark
            val isAddition = bookmark?.isAddition == true
            val binding = listViewHolder.binding
            // Additions carry their own name. Other bookmarks look theirs up in the cached paper
            // metadata, and a missing entry leaves the text empty.
            if (isAddition) {
                binding.priceText.text = bookmark?.additionName
            } else {
                val meta = CacheManager.getPaperMeta(bookmark?.paperId ?: "")
                binding.priceText.text = meta?.name
            }

            val imageView = binding.imageView
            val imageURL = bookmark?.poster
            val placeHolder = R.drawable.ic_accept
            ImageLoader.load(
                ConfigurationManager,
                450f,
                imageView,
                imageURL,
                placeHolder
            )

            binding.subtitleText.text = bookmark?.dateString
            binding.titleText.text = bookmark?.bookmarks?.size?.toString() ?: "0"
            return
        }

        val itemViewHolder = holder as? BookmarkItemViewHolder ?: return
        val bookmark = bookmarks?.getOrNull(position)
        itemViewHolder.bookmark = bookmark

        val isAddition = bookmark?.isAddition == true
        val binding = itemViewHolder.binding
        if (isAddition) {
            binding.detailText.text = bookmark?.additionName
        } else {
            val meta = CacheManager.getPaperMeta(bookmark?.paperId ?: "")
            binding.detailText.text = meta?.name
        }

        val iconImageView = binding.iconImage
        val imageURL = bookmark?.poster
        val placeHolder = R.drawable.ic_accept
        ImageLoader.load(
            ConfigurationManager,
            450f,
            iconImageView,
            imageURL,
            placeHolder
        )

        binding.subtitleText.text = bookmark?.dateString
        binding.titleText.text = bookmark?.bookmarks?.size?.toString() ?: "0"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (presentationStyle == CollectionPresentationStyle.Grid) {
            val view = ViewInflater.inflate(parent, R.layout.row_bookmark_item, parent, false)
            val headerSize = 40
            val padding: Int
            val columns: Double

            if (LayoutSpecs.isTablet()) {
                padding = 80
                columns = 3.0
            } else {
                padding = 60
                columns = 2.0
            }

            // Phone example: with a parent 1080 px wide and dpToPx(60) returning 180, width =
            // (1080 - 180) / 2 = 450 px.
            val width =
                (parent.measuredWidth.toDouble() - LayoutSpecs.dpToPx(padding)) / columns
            val ratio = thumbnailSize.height.toDouble() * width / thumbnailSize.width.toDouble()
            // Image height keeps the thumbnail aspect: a 300x400 thumbnailSize gives 400 * 450 /
            // 300 = 600, and then dpToPx(40) is added. toInt truncates the sum.
            val height = ratio + LayoutSpecs.dpToPx(headerSize)
            val params = view.layoutParams as RecyclerView.LayoutParams
            params.height = height.toInt()
            params.width = width.toInt()
            view.layoutParams = params

            val holder = BookmarkListViewHolder(view)
            holder.binding = ItemHeaderBindingBase.bind(view)
            val clickListener = BookmarkClickListener(this, holder)
            view.setOnClickListener(clickListener)
            return holder
        }

        val view = ViewInflater.inflate(parent, R.layout.row_bookmark_card, parent, false)
        val params = view.layoutParams as RecyclerView.LayoutParams
        val baseWidth = 228.0
        val baseMarginWidth = 375.0
        // Scales 228 of a 375-wide reference to the parent: a 1080 px parent gives 1080 / 375 *
        // 228 = 656.64, which is halved to 328.32 in landscape.
        val ratio = (parent.measuredWidth.toDouble() / baseMarginWidth) * baseWidth
        val landscapeScaleFactor = if (!Emag.isLandscape()) 1.0 else 2.0
        val width = ratio / landscapeScaleFactor
        val ratioInside = thumbnailSize.height.toDouble() * width / thumbnailSize.width.toDouble()
        // Uses the same aspect rule as the grid branch, with dpToPx(54) added in place of
        // dpToPx(40).
        val height = ratioInside + LayoutSpecs.dpToPx(54)
        params.width = width.toInt()
        params.height = height.toInt()
        view.layoutParams = params

        val holder = BookmarkItemViewHolder(view)
        holder.binding = CardItemBindingBase.bind(view)
        // Rows and grid cards open the same way, through BookmarkClickListener.
        val clickListener = BookmarkClickListener(this, holder)
        view.setOnClickListener(clickListener)
        return holder
    }

    fun updateBookmarks(bookmarks: List<BookmarkWrapper>?) {
        this.bookmarks = bookmarks
        if (sortType == BookmarkSortType.ContentDate) {
            // Both sorts put the newest first: ContentDate sorts by issueDate and every other type
            // by date. compareValues puts null dates last, and the sort is stable, so equal dates
            // keep their input order.
            this.bookmarks = bookmarks?.sortedWith { p1, p2 ->
                compareValues(p2.issueDate, p1.issueDate)
            }
        } else {
            this.bookmarks = bookmarks?.sortedWith { p1, p2 ->
                compareValues(p2.date, p1.date)
            }
        }
        // Every row is rebound, since the order of the whole list may have changed.
        notifyDataSetChanged()
    }
}
