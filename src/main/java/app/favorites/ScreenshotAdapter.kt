/*
 * Feeds a RecyclerView with saved screenshots, drawn as grid or list cells depending on
 * presentationStyle. setScreenshots stores the list, sorts it in place newest first by issue date
 * or record date per sortType, and redraws. Binding fills each cell with the paper name from
 * CacheManager, the saved bitmap and the date string. Cells are sized once at creation from the
 * parent's measured width and thumbnailSize. A cell's delete callback finds its screenshot's
 * current position by id and passes it to imageLoader.
 */
package app.favorites

import com.zenmefen.edergi.data.model.entity.account.dateString
import com.zenmefen.edergi.data.model.entity.account.savedImage
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.library.ScreenshotItemViewHolder
import app.library.ScreenshotListCloseClickListener
import app.library.ScreenshotListViewHolder
import app.library.callbacks.ScreenshotDownloadAction
import app.pdf.MultiCallback
import app.profile.listeners.ViewHolderClickListener
import layouts.ViewInflater
import ui.collection.PaperAdapter
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ScreenshotSortType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs

/**
 * presentationStyle picks grid or list layouts. It is the view type too, so creating and binding
 * a holder use the same style.
 */
class ScreenshotAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list object itself, so the in-place sort in setScreenshots also reorders
     * the caller's list.
     */
    var screenshots: ArrayList<Screenshot>? = null
        private set
    /** The shown screenshots, as the open action reads them. */
    val items: List<Screenshot>? get() = screenshots
    @JvmField
    var selected = false
    var paperCallback: ScreenshotDownloadAction? = null
    /**
     * Receives delete requests by position from each cell's listener, which dereferences it with
     * !!, so it must be set before any delete fires.
     */
    var imageLoader: MultiCallback? = null
    var presentationStyle = CollectionPresentationStyle.Grid
    val paperType = PaperType.Magazine
    /**
     * Only its height-to-width ratio is used, and only when a holder is created, so a change
     * affects new cells and not ones already laid out.
     */
    var thumbnailSize: Size = PaperAdapter.GRID_MAGAZINE_SIZE
    /**
     * ContentDate sorts by issueDate; any other value sorts by record date. Read only inside
     * setScreenshots, so changing it needs another setScreenshots call.
     */
    var sortType = ScreenshotSortType.LastRecordDate

    override fun getItemCount(): Int {
        return if (screenshots != null) screenshots!!.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        return presentationStyle.ordinal
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // The style is read at bind time rather than from the holder, so a holder of the other
        // kind fails the safe cast and is left unbound.
        if (presentationStyle == CollectionPresentationStyle.Grid) {
            val holder = viewHolder as? ScreenshotListViewHolder
            if (holder != null) {
                val screenshot = screenshots?.get(i)
                holder.screenshot = screenshot
                // A null screenshot or a paper with no cached meta leaves the counter text null,
                // which shows as empty.
                holder.binding.counterText.text = CacheManager.getPaperMeta(screenshot?.paperId ?: "")?.name
                val savedImage = screenshot?.savedImage
                // The image view is cleared when no saved bitmap exists.
                if (savedImage != null) {
                    holder.binding.iconView.setImageBitmap(savedImage)
                } else {
                    holder.binding.iconView.setImageBitmap(null)
                }
                holder.binding.titleText.text = holder.screenshot?.dateString
                // Both branches set both views so a recycled cell never keeps the other state.
                if (selected) {
                    holder.binding.topPanel.visibility = View.VISIBLE
                    holder.binding.bottomPanel.alpha = 0.2f
                } else {
                    holder.binding.topPanel.visibility = View.GONE
                    holder.binding.bottomPanel.alpha = 1f
                }
            }
        } else {
            val holder = viewHolder as? ScreenshotItemViewHolder
            if (holder != null) {
                val screenshot = screenshots?.get(i)
                holder.screenshot = screenshot
                holder.binding.subtitleText.text = CacheManager.getPaperMeta(screenshot?.paperId ?: "")?.name
                val savedImage = screenshot?.savedImage
                if (savedImage != null) {
                    holder.binding.logoImage.setImageBitmap(savedImage)
                } else {
                    holder.binding.logoImage.setImageBitmap(null)
                }
                holder.binding.titleText.text = screenshot?.dateString
                if (selected) {
                    holder.binding.headerLayout.visibility = View.VISIBLE
                    holder.binding.toolbarLayout.alpha = 0.2f
                } else {
                    holder.binding.headerLayout.visibility = View.GONE
                    holder.binding.toolbarLayout.alpha = 1f
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return if (presentationStyle == CollectionPresentationStyle.Grid) {
            val view = ViewInflater.inflate(
                viewGroup,
                R.layout.list_view_item_screenshot_grid,
                viewGroup,
                false
            )
            // Two columns on phones, three on tablets, after subtracting 60 or 80 dp of margin;
            // e.g. a 1080 px parent with dpToPx(60) = 180 gives (1080 - 180) / 2 = 450 px.
            val width = (viewGroup.measuredWidth - LayoutSpecs.dpToPx(if (LayoutSpecs.isTablet()) 80 else 60)) / if (LayoutSpecs.isTablet()) 3.0 else 2.0
            // Keeps the thumbnail's aspect ratio and adds 40 dp; e.g. 450 px wide with a 300x400
            // thumbnail gives 400 * 450 / 300 = 600 px plus dpToPx(40).
            val height = thumbnailSize.height * width / thumbnailSize.width + LayoutSpecs.dpToPx(40)
            val layout = view.layoutParams as RecyclerView.LayoutParams
            layout.height = height.toInt()
            layout.width = width.toInt()
            view.layoutParams = layout
            val holder = ScreenshotListViewHolder(view)
            holder.binding = DataBindingUtil.bind(view)!!
            holder.binding.closeButton.setOnClickListener(ScreenshotListCloseClickListener(holder))
            view.setOnClickListener(ScreenshotListItemClickListener(this, holder))
            // Reads holder.screenshot when called, not when created, so it follows whatever
            // screenshot the recycled holder was last bound to.
            holder.listener = object : CallbackFunction {
                override fun onCall() {
                    val screenshot = holder.screenshot
                    imageLoader!!.deleteScreenshot(screenshot)
                }
            }
            holder
        } else {
            val view = ViewInflater.inflate(
                viewGroup,
                R.layout.list_view_item_screenshot,
                viewGroup,
                false
            )
            val layout = view.layoutParams as RecyclerView.LayoutParams
            // Scales a 228-unit width against a 375-unit reference; e.g. a 750 px parent gives
            // factor 2.0 and 456 px, halved to 228 px in landscape.
            val scaleFactor = viewGroup.measuredWidth / 375.0
            var width = 228.0 * scaleFactor
            width /= if (Emag.isLandscape()) 2.0 else 1.0
            val height = thumbnailSize.height * width / thumbnailSize.width
            layout.width = width.toInt()
            // The fixed 54 dp is added on top of the aspect-ratio height of the thumbnail.
            layout.height = (height + LayoutSpecs.dpToPx(54)).toInt()
            view.layoutParams = layout
            val holder = ScreenshotItemViewHolder(view)
            holder.binding = DataBindingUtil.bind(view)!!
            holder.binding.closeButton.setOnClickListener(ViewHolderClickListener(holder, 1))
            view.setOnClickListener(ScreenshotListItemClickListener(this, holder))
            holder.listener = object : CallbackFunction {
                override fun onCall() {
                    val screenshot = holder.screenshot
                    imageLoader!!.deleteScreenshot(screenshot)
                }
            }
            holder
        }
    }

    /**
     * Lists of zero or one item skip sorting; notifyDataSetChanged is needed because sorting can
     * move every position.
     */
    fun setScreenshots(d: ArrayList<Screenshot>?) {
        screenshots = d
        if (sortType == ScreenshotSortType.ContentDate) {
            if (d != null && d.size > 1) d.sortWith(IssueDateComparator())
        } else {
            if (d != null && d.size > 1) d.sortWith(DateComparator())
        }
        notifyDataSetChanged()
    }

    /**
     * Descending by issueDate because the arguments are swapped; compareValues ranks null below
     * any value, so null dates end up last. Elements must be non-null.
     */
    internal class IssueDateComparator : Comparator<Screenshot?> {
        override fun compare(
            paperMeta1: Screenshot?,
            paperMeta2: Screenshot?
        ): Int {
            return compareValues(paperMeta2!!.issueDate, paperMeta1!!.issueDate)
        }
    }

    /**
     * Same descending order with nulls last, but by the record date.
     */
    internal class DateComparator : Comparator<Screenshot?> {
        override fun compare(
            paperMeta1: Screenshot?,
            paperMeta2: Screenshot?
        ): Int {
            return compareValues(paperMeta2!!.date, paperMeta1!!.date)
        }
    }

    /** Deletes a cell's screenshot through the page's delete action, which takes its position. */
    private fun MultiCallback.deleteScreenshot(screenshot: Screenshot?) {
        // Matches by id instead of the holder's adapter position, so it still finds the item after
        // re-sorting; a null list or no match gives -1 and nothing is invoked.
        val position = screenshots?.indexOfFirst { it.id == screenshot?.id } ?: -1
        if (position >= 0) invoke(position)
    }

    /** Redraws every row after the list, its order or the style changed. */
    fun refresh() {
        notifyDataSetChanged()
    }
}
