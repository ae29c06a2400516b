package app.favorites

import android.util.Size
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.discover.ImageLoader
import app.library.IssueLibraryItemViewHolder
import app.library.IssueLibraryListViewHolder
import layouts.ViewInflater
import ui.collection.PaperAdapter
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.LibrarySortType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs

/**
 * The library page's downloaded issues, as grid cells or carousel cards (presentationStyle). A tap
 * hands the position to clickListener, a long press to longClickListener.
 */
class PaperListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var issues: ArrayList<IssueLibraryStatus>? = null
        private set
    var clickListener: ((Int) -> Unit)? = null
    var longClickListener: ((Int) -> Unit)? = null
    /** Handed the position of a cell whose delete button is tapped. */
    var deleteListener: ((Int) -> Unit)? = null
    var presentationStyle = CollectionPresentationStyle.Grid
    val paperType = PaperType.Magazine
    var placeholderSize: Size = PaperAdapter.GRID_MAGAZINE_SIZE
    var sortType = LibrarySortType.ContentDate
    /** Delete mode: the cells show their delete button. */
    var selectionMode = false

    override fun getItemCount(): Int = issues?.size ?: 0

    override fun getItemViewType(position: Int): Int = presentationStyle.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val status = issues?.getOrNull(position)
        // The name of an addition, else the paper's cached name.
        val name = if (status?.additionDownload == true) status.additionName else CacheManager.getPaperMeta(status?.paperId ?: "")?.name
        if (presentationStyle == CollectionPresentationStyle.Grid) {
            val viewHolder = holder as? IssueLibraryListViewHolder ?: return
            viewHolder.status = status
            viewHolder.binding.subtitleText.text = name
            viewHolder.binding.titleText.text = status?.dateString
            ImageLoader.load(ConfigurationManager, 450.0f, viewHolder.binding.avatarImage, status?.poster, R.drawable.placeholder)
            viewHolder.binding.closeButton.visibility = if (selectionMode) 0 else 8
            viewHolder.bind()
        } else {
            val viewHolder = holder as? IssueLibraryItemViewHolder ?: return
            viewHolder.status = status
            viewHolder.binding.subtitleText.text = name
            viewHolder.binding.titleText.text = status?.dateString
            ImageLoader.load(ConfigurationManager, 450.0f, viewHolder.binding.avatarImage, status?.poster, R.drawable.placeholder)
            viewHolder.binding.closeButton.visibility = if (selectionMode) 0 else 8
            viewHolder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (presentationStyle == CollectionPresentationStyle.Grid) {
            val view = ViewInflater.inflate(parent, R.layout.item_list_favorites_vertical, parent, false)
            // Two columns on phones, three on tablets, then 40dp for the texts.
            val width = (parent.measuredWidth - LayoutSpecs.dpToPx(if (LayoutSpecs.isTablet()) 80 else 60)) / if (LayoutSpecs.isTablet()) 3.0 else 2.0
            val params = view.layoutParams as RecyclerView.LayoutParams
            params.width = width.toInt()
            params.height = (placeholderSize.height * width / placeholderSize.width + LayoutSpecs.dpToPx(40)).toInt()
            view.layoutParams = params
            holder = IssueLibraryListViewHolder(view).also { it.binding = DataBindingUtil.bind(view)!! }
            holder.binding.closeButton.setOnClickListener { deleteListener?.invoke(holder.bindingAdapterPosition) }
        } else {
            val view = ViewInflater.inflate(parent, R.layout.item_list_favorites, parent, false)
            // 228 of a 375-wide reference width, halved in landscape, then 54dp for the texts.
            val width = parent.measuredWidth / 375.0 * 228.0 / (if (Emag.isLandscape()) 2.0 else 1.0)
            val params = view.layoutParams as RecyclerView.LayoutParams
            params.width = width.toInt()
            params.height = (placeholderSize.height * width / placeholderSize.width + LayoutSpecs.dpToPx(54)).toInt()
            view.layoutParams = params
            holder = IssueLibraryItemViewHolder(view).also { it.binding = DataBindingUtil.bind(view)!! }
            holder.binding.closeButton.setOnClickListener { deleteListener?.invoke(holder.bindingAdapterPosition) }
        }
        // The position is read at tap time, so moved rows report where they are now.
        holder.itemView.setOnClickListener { clickListener?.invoke(holder.bindingAdapterPosition) }
        holder.itemView.setOnLongClickListener {
            longClickListener?.invoke(holder.bindingAdapterPosition)
            true
        }
        return holder
    }

    /**
     * Keeps a copy of the list, ordered newest first by issue date for ContentDate and by download
     * date otherwise.
     */
    fun setIssues(list: List<IssueLibraryStatus>?) {
        issues = list?.toCollection(ArrayList())
        issues?.sortWith(if (sortType == LibrarySortType.ContentDate) IssueDateSortComparator3() else DownloadDateSortComparator())
        notifyDataSetChanged()
    }

    /** Redraws every cell after the style, the order or the delete mode changed. */
    fun refresh() {
        notifyDataSetChanged()
    }
}
