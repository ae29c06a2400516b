/*
 * Shows up to three articles in a RecyclerView, either as sized grid tiles or as cards with an
 * image, header, excerpt, view count, paper name and date. presentationStyle picks one view type
 * for the whole list. That type steers onCreateViewHolder, which inflates the view and either
 * sizes it or wires up its children, and onBindViewHolder, which fills the view from articles.
 * Both articles and presentationStyle are read on every call, so set them before the adapter is
 * asked for items.
 */
package app.ui.adapter

import android.text.Html
import android.util.Size
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.DateFormatter
import app.di.EntryPointResolver
import app.helpers.ImageLoader
import app.holder.CommentCountViewHolder
import app.holders.ArticleViewHolder
import app.layout.ViewInflater
import app.paper.viewmodel.ViewFinder
import app.reels.ClickHandler
import app.article.ArticleAdapter.GridSizer
import app.ui.binding.ItemArticleCardBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.google.android.material.card.MaterialCardView
import app.startup2.StartupHelper

class ArticleCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Fixed at true, so getItemCount is capped at three and grid tiles take their size from
     * GridSizer.
     */
    val compactMode = true

    /**
     * getItemCount treats null as an empty list. Binding reads by position, so the list must not
     * shrink between counting and binding without a notify call.
     */
    var articles: List<Article>? = null

    /**
     * Example: five articles give 3, two give 2, and a null list gives 0.
     */
    override fun getItemCount(): Int {
        return if (compactMode)
            if ((articles?.size ?: 0) > 3)
                3
            else
                articles?.size ?: 0
        else
            articles?.size ?: 0
    }

    /**
     * Grid maps every row to view type 0; any other style maps every row to type 1, the card
     * layout.
     */
    var presentationStyle = CollectionPresentationStyle.Grid

    override fun getItemViewType(position: Int): Int {
        return if (presentationStyle == CollectionPresentationStyle.Grid) 0
        else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        // Type 0 rows go to ArticleViewHolder.bind; because of the as? cast, a holder of another
        // class is left unbound.
        if (viewType == 0) {
            (holder as? ArticleViewHolder)?.bind(articles?.get(position))
        } else {
            if (holder is CommentCountViewHolder) {
                holder.article = articles?.get(position)

                // Requests the image at 450 times GRID_RESOLUTION_FACTOR, passing the placeholder
                // drawable.
                ImageLoader.loadScaledImage(
                    holder.binding.image,
                    holder.article?.image,
                    450f * ConfigurationManager.GRID_RESOLUTION_FACTOR,
                    R.drawable.placeholder
                )

                holder.binding.header.text = holder.article?.header

                // Matches of the StartupHelper.dqy() pattern are stripped before HTML parsing, and
                // null content becomes an empty string, so spanned is never null.
                val spanned = Html.fromHtml(holder.article?.content?.replace(Regex(StartupHelper.dqy()), "") ?: "", 0)
                if (spanned.length > 200) {
                    // Longer contents are cut to their first 200 characters.
                    holder.binding.content.text = spanned.slice(0 until 200)
                } else {
                    holder.binding.content.text = spanned
                }

                // The content repository is resolved through the application entry point on each
                // bind rather than held by the adapter.
                val contentRepository =
                    EntryPointResolver.resolve(
                        Emag.Companion,
                        RepositoryModule.RepositoryModuleInterface::class.java
                    ).contentRepo
                // A null count from the repository shows as 0.
                holder.binding.commentCount.text = (contentRepository.getArticleViewCount(holder.article?.id) ?: 0).toString()

                holder.binding.paperName.text = holder.article?.redirectionPaperName

                // The date is left null when the article has none; otherwise it is formatted with
                // StartupHelper.xro() as the format argument.
                holder.binding.date.text =
                    holder.article?.date?.let { DateFormatter.formatDate(StartupHelper.xro(), it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = ViewInflater.inflate(parent, R.layout.item_article, parent, false)
            val size = if (compactMode)
                GridSizer.computeItemSize(parent.measuredWidth)
            else {
                val tabletScreenPadding = 100
                val phoneScreenPadding = 60
                val screenPadding = if (LayoutSpecs.isTablet()) tabletScreenPadding else phoneScreenPadding
                // Example: with a 1080 px phone parent where dpToPx(60) is 180, the tile is (1080
                // - 180) / 2 = 450 px wide. Tablets subtract 100 dp and split the width into four
                // columns.
                val width = (parent.measuredWidth.toDouble() - LayoutSpecs.dpToPx(screenPadding)) / (if (LayoutSpecs.isTablet()) 4.0 else 2.0)
                val cardHeaderSize = 120
                // Height is two thirds of the width plus 120 dp for the header. For the 450 px
                // tile, with dpToPx(120) at 360, that gives 300 + 360 = 660 px.
                val height = (width / 3 * 2) + LayoutSpecs.dpToPx(cardHeaderSize)

                Size(width.toInt(), height.toInt())
            }
            // The cast needs the inflated root to carry RecyclerView.LayoutParams; the computed
            // size then replaces the layout's own width and height.
            val lp = view.layoutParams as RecyclerView.LayoutParams
            lp.height = size.height
            lp.width = size.width
            view.layoutParams = lp
            return ArticleViewHolder(view)
        } else {
            val view = ViewInflater.inflate(parent, R.layout.item_article_card, parent, false)
            val holder = CommentCountViewHolder(view)
            // Look up every child of the card; the first one missing is reported by its resource name
            var missingId = R.id.article_date
            val date = ViewFinder.findChildView(view, R.id.article_date) as TextView?
            if (date != null) {
                missingId = R.id.article_header
                val header = ViewFinder.findChildView(view, R.id.article_header) as TextView?
                if (header != null) {
                    missingId = R.id.article_paper_name
                    val paperName = ViewFinder.findChildView(view, R.id.article_paper_name) as TextView?
                    if (paperName != null) {
                        missingId = R.id.article_content
                        val content = ViewFinder.findChildView(view, R.id.article_content) as TextView?
                        if (content != null) {
                            missingId = R.id.article_image
                            val image = ViewFinder.findChildView(view, R.id.article_image) as ImageView?
                            if (image != null) {
                                missingId = R.id.article_view_count
                                val commentCount = ViewFinder.findChildView(view, R.id.article_view_count) as AppCompatTextView?
                                if (commentCount != null) {
                                    // The card's root view must be a MaterialCardView, otherwise
                                    // this cast throws ClassCastException.
                                    val cardView = view as MaterialCardView
                                    holder.binding = ItemArticleCardBinding(
                                        cardView,
                                        date,
                                        header,
                                        paperName,
                                        content,
                                        image,
                                        commentCount
                                    )
                                    // Taps anywhere on the card go to ClickHandler with this
                                    // holder and the value 1.
                                    cardView.setOnClickListener(ClickHandler(holder, 1))
                                    return holder
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. missingId then holds the id that failed,
            // and its resource name is appended to StartupHelper.jhv() to form the message.
            throw NullPointerException(StartupHelper.jhv() + view.resources.getResourceName(missingId))
        }
    }
}
