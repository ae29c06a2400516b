/*
 * Displays IssueFavorite entries in a RecyclerView either as sized grid tiles or as list items,
 * with presentationStyle deciding the holder type, the layout and the binding. Callers hand in
 * data through setItems, which sorts the list in place newest first, by issue date or by favorite
 * date depending on sortType, and then refreshes everything. Each item shows a poster loaded
 * through ImageLoader, a subtitle taken from the favorite itself or from cached paper metadata,
 * and a date title. Item clicks report the adapter position to clickListener, while menu button
 * clicks go to the holder's own handlers.
 */
package app.favorites

import com.zenmefen.edergi.data.model.entity.account.dateString
import com.zenmefen.edergi.data.model.entity.account.poster
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.DateFormatter
import app.discover.ImageLoader
import app.library.IssueFavoriteItemViewHolder
import app.library.IssueFavoriteListViewHolder
import app.library.callbacks.FavoritesClickCallback
import app.library.callbacks.MultiActionCallback
import ui.collection.PaperAdapter
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.IssueFavoriteSortType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs

/**
 * Shows favorites in one of two styles. View holder creation, binding and the view type all branch
 * on presentationStyle, so a style change brings holders of the new style.
 */
class FavoriteIssuesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val paperType = PaperType.Magazine
    /**
     * Public field, so assigning it directly bypasses the sort and the refresh that setItems
     * performs.
     */
    @JvmField
    var items: ArrayList<IssueFavorite>? = null
    /**
     * Read by onCreateViewHolder, onBindViewHolder and getItemViewType, so a change only shows on
     * items rebound afterwards, such as after notifyDataSetChanged.
     */
    var presentationStyle = CollectionPresentationStyle.Grid
    var clickListener: MultiActionCallback? = null
    /**
     * Supplies the aspect ratio for the item heights in both layouts.
     */
    var thumbnailSize: Size = PaperAdapter.GRID_MAGAZINE_SIZE
    /**
     * Only setItems reads this, so changing it alone does not reorder the current items.
     */
    var sortType = IssueFavoriteSortType.FavoriteDate
    var selectionListener: FavoritesClickCallback? = null

    override fun getItemCount(): Int {
        // Zero when items is null.
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Separate view types per style keep RecyclerView from reusing a grid holder for a list
        // item, and the reverse.
        return if (presentationStyle == CollectionPresentationStyle.Grid) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (presentationStyle) {
            CollectionPresentationStyle.Grid -> {
                // A safe cast, so a holder of the other style is left unbound rather than
                // crashing.
                val viewHolder = holder as? IssueFavoriteListViewHolder
                if (viewHolder != null) {
                    viewHolder.favorite = items?.get(position)
                    if (viewHolder.favorite?.additionFav == true) {
                        viewHolder.binding.subtitleText.text = viewHolder.favorite?.additionName
                    } else {
                        // Falls back to cached paper metadata by paperId, using an empty id when
                        // paperId is null; the text becomes null if no metadata is cached.
                        viewHolder.binding.subtitleText.text = CacheManager.getPaperMeta(viewHolder.favorite?.paperId ?: "")?.name
                    }
                    val imageLoader = ImageLoader
                    val configurationManager = ConfigurationManager
                    val imageView = viewHolder.binding.avatarImage
                    val favorite = viewHolder.favorite
                    val poster = favorite?.poster
                    imageLoader.load(configurationManager, 450.0f, imageView, poster, R.drawable.placeholder)
                    viewHolder.binding.titleText.text = viewHolder.favorite?.dateString
                    viewHolder.binding.menuButton.setImageResource(R.drawable.ic_favorites)
                    viewHolder.bind()
                }
            }
            else -> {
                val viewHolder = holder as? IssueFavoriteItemViewHolder
                if (viewHolder != null) {
                    viewHolder.favorite = items?.get(position)
                    if (viewHolder.favorite?.additionFav == true) {
                        viewHolder.binding.subtitleText.text = viewHolder.favorite?.additionName
                    } else {
                        viewHolder.binding.subtitleText.text = CacheManager.getPaperMeta(viewHolder.favorite?.paperId ?: "")?.name
                    }
                    val imageLoader = ImageLoader
                    val configurationManager = ConfigurationManager
                    val imageView2 = viewHolder.binding.avatarImage
                    val favorite2 = viewHolder.favorite
                    val poster2 = favorite2?.poster
                    imageLoader.load(configurationManager, 450.0f, imageView2, poster2, R.drawable.placeholder)
                    // Magazines show their formatted issue date, other papers the stored date text
                    if (CacheManager.getPaperMeta(viewHolder.favorite?.paperId ?: "")?.type == PaperType.Magazine) {
                        // A null issueDate leaves the title empty.
                        viewHolder.binding.titleText.text = viewHolder.favorite?.issueDate?.let { DateFormatter.formatDate(app.startup2.StartupHelper.ri(), it) } ?: ""
                    } else {
                        viewHolder.binding.titleText.text = viewHolder.favorite?.dateString
                    }
                    viewHolder.binding.menuButton.setImageResource(R.drawable.ic_favorites)
                    viewHolder.bind()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (presentationStyle) {
            CollectionPresentationStyle.Grid -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_list_favorites_vertical, parent, false)
                // Two columns on phones, three on tablets
                val parentWidth = parent.measuredWidth.toDouble() - LayoutSpecs.dpToPx(if (LayoutSpecs.isTablet()) 80 else 60)
                val isTablet = LayoutSpecs.isTablet()
                val calculatedWidth = parentWidth / (if (isTablet) 3.0 else 2.0)
                // Height keeps the thumbnail's aspect ratio and adds a 40 dp caption band: a 450
                // px wide tile with a thumbnail of width 3 and height 4 is 600 px tall plus that
                // band.
                val itemHeight = thumbnailSize.height * calculatedWidth / thumbnailSize.width + LayoutSpecs.dpToPx(40)
                val bindingParams = itemView.layoutParams as RecyclerView.LayoutParams
                bindingParams.height = itemHeight.toInt()
                bindingParams.width = calculatedWidth.toInt()
                itemView.layoutParams = bindingParams
                val viewHolder = IssueFavoriteListViewHolder(itemView)
                // bind returns null for a layout without data binding, and the !! turns that into
                // an immediate crash at creation.
                viewHolder.binding = DataBindingUtil.bind(itemView)!!
                viewHolder.binding.menuButton.setOnClickListener { v -> viewHolder.onSaveItemClick2(v) }
                // The position is read at click time, so it follows moves made since binding; it
                // can be RecyclerView.NO_POSITION while the item is being removed.
                itemView.setOnClickListener { clickListener?.invoke(viewHolder.bindingAdapterPosition) }
                viewHolder.listener = ResultHandler(this, 0)
                return viewHolder
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_list_favorites, parent, false)
                val bindingParams = itemView.layoutParams as RecyclerView.LayoutParams
                // Width scales from a 375-wide reference layout, halved in landscape
                val itemWidth = parent.measuredWidth / 375.0 * 228.0 / (if (Emag.isLandscape()) 2.0 else 1.0)
                // For a 750 px wide parent in portrait, the width is 750 / 375 × 228 = 456 px, or
                // 228 px in landscape; the height again follows the thumbnail ratio, plus 54 dp.
                val itemHeight = thumbnailSize.height * itemWidth / thumbnailSize.width + LayoutSpecs.dpToPx(54)
                bindingParams.width = itemWidth.toInt()
                bindingParams.height = itemHeight.toInt()
                itemView.layoutParams = bindingParams
                val viewHolder = IssueFavoriteItemViewHolder(itemView)
                viewHolder.binding = DataBindingUtil.bind(itemView)!!
                viewHolder.binding.menuButton.setOnClickListener { v -> viewHolder.onSaveItemClick(v) }
                itemView.setOnClickListener { clickListener?.invoke(viewHolder.bindingAdapterPosition) }
                viewHolder.listener = ResultHandler(this, 0) as ListConsumer
                return viewHolder
            }
        }
    }

    /**
     * Sorts the given list itself in place, so the caller's list is reordered too; a list of zero
     * or one items skips sorting, but the refresh always runs.
     */
    fun setItems(items: ArrayList<IssueFavorite>?) {
        this.items = items
        // ContentDate sorts by issue date; every other sort type falls back to favorite date.
        if (sortType == IssueFavoriteSortType.ContentDate) {
            if (items != null && items.size > 1) {
                items.sortWith(IssueDateComparator<Any?>())
            }
        } else if (items != null && items.size > 1) {
            items.sortWith(DateComparator<Any?>())
        }
        notifyDataSetChanged()
    }

    /**
     * Newest favorite date first; compareValues ranks null lowest, so the reversed arguments put
     * nulls last.
     */
    class DateComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o2 as IssueFavorite).date, (o1 as IssueFavorite).date)
        }
    }

    /**
     * Same order as DateComparator, but on issueDate.
     */
    class IssueDateComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o2 as IssueFavorite).issueDate, (o1 as IssueFavorite).issueDate)
        }
    }
}
