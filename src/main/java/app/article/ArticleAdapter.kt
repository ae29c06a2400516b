/*
 * Supplies a RecyclerView with article rows in one of two layouts. The layout depends on
 * presentationStyle: grid cells get a pixel size computed when each holder is created, and card
 * rows are wired through a CommentCountItemBinding. getItemViewType returns 0 for Grid and 11
 * otherwise, and onCreateViewHolder and onBindViewHolder both branch on that value. Every bind
 * reads its article by position from the shared articles list, and setArticles replaces that list
 * and redraws all rows. Grid sizes come from GridSizer when fitToScreen is set, and from the
 * parent's measured width otherwise.
 */
package app.article

import android.text.Html
import android.util.Size
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.DateFormatter
import app.di.getService
import app.helpers.ImageLoader
import app.holders.ArticleCounterViewHolder
import app.holders.ArticleViewHolder
import app.library.callbacks.GridToggleListener
import app.paper.viewmodel.ViewFinder
import app.ui.binding.CommentCountItemBinding
import app.view.ViewInflater
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.google.android.material.card.MaterialCardView
import app.startup2.StartupHelper

class ArticleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var articles: List<Article>? = null
    /**
     * itemHeight and itemWidth hold the last valid grid cell size. A computation that yields a
     * zero or negative dimension reuses them, and they stay 0 until a valid size has been
     * computed.
     */
    private var itemHeight = 0
    private var itemWidth = 0

    /**
     * When true, grid cells are sized from the screen width and grid holders are bound with
     * compact set. When false, cells are sized from the parent's measured width.
     */
    var fitToScreen = true

    /** Shows the given articles in place of the current ones. */
    fun submitArticles(list: List<Article>?) = setArticles(list)
@JvmField
    var presentationStyle = CollectionPresentationStyle.Grid

    override fun getItemCount(): Int {
        return articles?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // This value is the only key both onCreateViewHolder and onBindViewHolder branch on, and
        // any value other than 0 selects the card layout.
        return if (presentationStyle == CollectionPresentationStyle.Grid) 0 else 11
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = ViewInflater.inflate(parent, R.layout.item_article_grid, parent, false)
            val gridSize = if (fitToScreen) {
                val screenWidth = LayoutSpecs.screenWidth.data
                // A null screen width is passed as 0, which gives a negative width, so the
                // positive-size check below keeps the previous size.
                GridSizer.computeItemSize(screenWidth ?: 0)
            } else {
                // measuredWidth is 0 until the parent has been measured, which also produces a
                // negative width that is rejected below. For example, with a 1080 px parent on a
                // phone and dpToPx(60) returning 180, the cell is (1080 − 180) / 2 = 450 px wide
                // and 450 / 3 × 2 + dpToPx(120) tall.
                val parentWidth = parent.measuredWidth.toDouble()
                val cellWidth = (parentWidth - LayoutSpecs.dpToPx(if (LayoutSpecs.isTablet()) 100 else 60)) /
                    (if (LayoutSpecs.isTablet()) 4.0 else 2.0)
                val cellHeight = cellWidth / 3 * 2 + LayoutSpecs.dpToPx(120)
                Size(cellWidth.toInt(), cellHeight.toInt())
            }
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            // A new size replaces the stored one only when both dimensions are positive. Otherwise
            // the last good size, or 0 before any, is applied to the layout params.
            if (gridSize.height > 0 && gridSize.width > 0) {
                itemWidth = gridSize.width
                itemHeight = gridSize.height
            }
            layoutParams.height = itemHeight
            layoutParams.width = itemWidth
            view.setLayoutParams(layoutParams)
            return ArticleViewHolder(view)
        } else {
            val view = ViewInflater.inflate(parent, R.layout.item_article_v2, parent, false)
            val holder = ArticleCounterViewHolder(view)
            // Resolve every child view; the id of the first missing one is reported
            var missingId = R.id.article_date
            val dateView = ViewFinder.findChildView(view, R.id.article_date) as TextView?
            if (dateView != null) {
                missingId = R.id.article_header
                val headerView = ViewFinder.findChildView(view, R.id.article_header) as TextView?
                if (headerView != null) {
                    missingId = R.id.article_paper
                    val paperView = ViewFinder.findChildView(view, R.id.article_paper) as TextView?
                    if (paperView != null) {
                        missingId = R.id.article_content
                        val contentView = ViewFinder.findChildView(view, R.id.article_content) as TextView?
                        if (contentView != null) {
                            missingId = R.id.article_image
                            val imageView = ViewFinder.findChildView(view, R.id.article_image) as ImageView?
                            if (imageView != null) {
                                missingId = R.id.article_view_count
                                val countView = ViewFinder.findChildView(view, R.id.article_view_count) as AppCompatTextView?
                                if (countView != null) {
                                    // This cast requires the inflated root to be a
                                    // MaterialCardView, and any other root type throws
                                    // ClassCastException.
                                    val root = view as MaterialCardView
                                    val binding = CommentCountItemBinding(
                                        root,
                                        dateView,
                                        headerView,
                                        paperView,
                                        contentView,
                                        imageView,
                                        countView
                                    )
                                    holder.binding = binding
                                    // The listener is registered once at creation with the holder
                                    // and the value 1. Rebinding later changes the holder's fields
                                    // but not this listener.
                                    root.setOnClickListener(GridToggleListener(holder, 1))
                                    return holder
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only after some lookup returned null. The message is
            // StartupHelper.jhv() followed by the resource name of missingId.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException(StartupHelper.jhv() + resourceName)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType: Int = getItemViewType(position)
        if (viewType == 0) {
            // The safe cast leaves a holder of the other type unbound instead of throwing.
            val itemHolder = holder as? ArticleViewHolder
            itemHolder?.let {
                // compact is set on every bind, so recycled holders follow the current fitToScreen
                // value.
                it.compact = fitToScreen
                val item = articles?.getOrNull(position)
                it.bind(item)
            }

        } else {
            val itemHolder = holder as? ArticleCounterViewHolder
            itemHolder?.let {
                val item = articles?.getOrNull(position)
                it.article = item
                val binding = it.binding
                val image_ifrc = binding.imageView
                val image_item = item?.image
                // The image is requested at GRID_RESOLUTION_FACTOR × 450, with R.drawable.folder
                // passed as the last argument.
                ImageLoader.loadScaledImage(
                    image_ifrc,
                    image_item,
                    ConfigurationManager.GRID_RESOLUTION_FACTOR * 450f,
                    R.drawable.folder
                )
                binding.headerView.setText(item?.header)
                // The pattern is compiled on every bind, and each of its matches is removed from
                // the raw content before HTML parsing. Null content becomes an empty string.
                val regex_txt = Regex(StartupHelper.dqy())
                val html_st = item?.content?.replace(regex_txt, "") ?: ""
                val content = Html.fromHtml(html_st, Html.FROM_HTML_MODE_LEGACY)
                // The length is taken from the parsed text, not the raw markup, so tags never
                // count toward the cut. For example, 250 visible characters show as indices 0 to
                // 199.
                val count_i = content.length
                val content_view = binding.contentView
                // Longer contents are cut to their first 200 characters.
                if (count_i > 200) {
                    content_view.text = content.slice(0 until 200)
                } else {
                    content_view.text = content
                }
                // The repository is looked up through the service locator on every bind. A null
                // view count, including one for a null id, is shown as "0".
                val repositoryModule = Emag.getService(RepositoryModule.RepositoryModuleInterface::class.java)
                val contentRepository = repositoryModule.contentRepo
                val count = contentRepository.getArticleViewCount(item?.id)
                val count_tv = binding.countView
                count_tv.setText(count?.toString() ?: "0")
                val paper_name = binding.paperView
                paper_name.setText(item?.redirectionPaperName)
                val date_tv = binding.dateView
                val date_tv2 = item?.date
                // Dates are formatted with the pattern from StartupHelper.xro(), and a null date
                // sets null text.
                val n_date = date_tv2?.let { DateFormatter.formatDate(StartupHelper.xro(), it) }
                date_tv.setText(n_date)
            }
        }

    }

    /**
     * Stores the given list reference and calls notifyDataSetChanged, so every visible row is
     * rebound.
     */
    fun setArticles(articles: List<Article>?) {
        this.articles = articles
        notifyDataSetChanged()
    }
    /**
     * Sizes a grid cell from a screen width in pixels, using fractional column counts. Tablets get
     * 5.5 columns when the screen is wider than dpToPx(1080) and 4.5 otherwise, and phones get
     * 2.5. The cell height is two thirds of the width plus dpToPx(120), and both values are
     * truncated to Int.
     */
    object GridSizer {
        fun computeItemSize(screenWidth: Int): Size {
            val itemWidth: Double
            val itemHeight: Double
            if (LayoutSpecs.isTablet()) {
                val numberOfColumns = if (LayoutSpecs.dpToPx(1080) < screenWidth) 5.5 else 4.5
                val remaining =
                    screenWidth.toDouble() - LayoutSpecs.dpToPx((10 * (numberOfColumns - 0.5)).toInt() + 40)
                itemWidth = remaining / numberOfColumns
                itemHeight = itemWidth / 3 * 2 + LayoutSpecs.dpToPx(120)
            } else {
                val numberOfColumns = 2.5
                val remaining =
                    screenWidth.toDouble() - LayoutSpecs.dpToPx((10 * (numberOfColumns - 0.5)).toInt() + 40)
                itemWidth = remaining / numberOfColumns
                itemHeight = itemWidth / 3 * 2 + LayoutSpecs.dpToPx(120)
            }
            return Size(itemWidth.toInt(), itemHeight.toInt())
        }
    }

}
