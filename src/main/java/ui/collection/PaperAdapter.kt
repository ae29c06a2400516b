/*
 * Feeds a RecyclerView list of papers in one of two presentations: a grid of button cards bound to
 * IssueFavoriteViewHolder, or a list of icon items bound to PaperFavoriteViewHolder. The
 * presentation style picks the view type, the inflated layout, the computed item size and the
 * binding path. Style and paperType together pick the aspect size in updateImageSize. The paper
 * whose id equals StartupHelper.specialPaperId gets a fixed logo, zero-margin label params and
 * hidden action buttons. Other papers restore saved params, load their poster and refresh their
 * favorite state.
 */
package ui.collection

import android.text.TextUtils
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import java.util.WeakHashMap
import androidx.recyclerview.widget.RecyclerView
import app.base.FavoriteClickDispatcher
import app.callback.DateFormatter
import app.helpers.ImageLoader
import app.startup2.StartupHelper
import app.ui.binding.ButtonCardBinding
import app.ui.binding.ItemIconBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import ui.collection2.ClickHandler
import ui.collection2.FavoriteToggleListener
import ui.collection2.IssueFavoriteViewHolder
import ui.collection2.PaperFavoriteViewHolder
import views.ViewInflater

class PaperAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // region Properties
    @JvmField
    var papers: List<Paper>? = null
    var presentationStyle: CollectionPresentationStyle = CollectionPresentationStyle.Grid
    var paperType = PaperType.Magazine

    var imageSize = GRID_MAGAZINE_SIZE

    /**
     * Keeps each label's layout params from before the special-paper override, so a recycled view
     * later bound to an ordinary paper gets them back. Weak keys let discarded views be collected.
     */
    private val originalLayoutParams = WeakHashMap<View, ViewGroup.LayoutParams>()


    // endregion


    // region RecyclerView Boilerplate Methods

    override fun getItemCount(): Int {
        // A null list shows zero items.
        return papers?.size  ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every item reports the style's ordinal, so after a style change RecyclerView creates
        // holders of the new kind rather than reusing holders of the other kind.
        return presentationStyle.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (this.presentationStyle == CollectionPresentationStyle.Grid) {
            // as? yields null for a holder of the other kind, and such a holder is left unbound.
            val h = holder as? IssueFavoriteViewHolder

            if (h != null) {
                h.issuePaper = papers?.get(position)
                val b = h.binding

                b.subtitleText.maxLines = 1
                b.subtitleText.ellipsize = TextUtils.TruncateAt.END

                b.subtitleText.text = h.issuePaper?.name

                if (h.issuePaper?.id == StartupHelper.specialPaperId()) {
                    val layoutParams2 = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )

                    layoutParams2.setMargins(
                        0,
                        0,
                        0,
                        0
                    )

                    // getOrPut records params only the first time this view is overridden, so
                    // binding the special paper again never replaces the original with the
                    // zero-margin params.
                    originalLayoutParams.getOrPut(b.subtitleText) { b.subtitleText.layoutParams }
                    b.subtitleText.layoutParams = layoutParams2
                    b.iconImage.setImageResource(R.drawable.kodiska_logo)

                    b.closeButton.visibility = View.GONE
                    b.titleText.visibility = View.GONE
                } else {
                    // A view that was never overridden has no entry and keeps its current params.
                    originalLayoutParams[b.subtitleText]?.let { b.subtitleText.layoutParams = it }
                    b.closeButton.visibility = View.VISIBLE
                    b.titleText.visibility = View.VISIBLE

                    ImageLoader.loadScaledImage(
                        b.iconImage,
                        h.issuePaper?.poster,
                        ConfigurationManager.ISSUE_RESOLUTION_FACTOR * 450f,
                        R.drawable.ico_mobil_placeholder
                    )

                    h.updateFavorite()

                    // Magazines show their latest issue date in the startup date format, or empty
                    // text when it is null. Other types show dateString as it is.
                    b.titleText.text = if (h.issuePaper?.type == PaperType.Magazine) {
                        h.issuePaper?.latestIssueDate?.let {
                            DateFormatter.formatDate(
                                StartupHelper.issueDateFormat(),
                                it
                            )
                        } ?: ""
                    } else {
                        h.issuePaper?.dateString
                    }
                }
            }
        }
        else {
            val h = holder as? PaperFavoriteViewHolder

            if (h != null) {
                h.paper = papers?.get(position)
                val b = h.binding

                b.label.text = h.paper?.name
                if (h.paper?.id == StartupHelper.specialPaperId()) {
                    val layoutParams2 = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )

                    layoutParams2.setMargins(
                        0,
                        0,
                        0,
                        0
                    )

                    originalLayoutParams.getOrPut(b.label) { b.label.layoutParams }
                    b.label.layoutParams = layoutParams2
                    b.icon.setImageResource(R.drawable.kodiska_logo)

                    b.actionButton.visibility = View.GONE
                } else {
                    originalLayoutParams[b.label]?.let { b.label.layoutParams = it }
                    b.actionButton.visibility = View.VISIBLE

                    ImageLoader.loadScaledImage(
                        b.icon,
                        h.paper?.poster,
                        ConfigurationManager.CAROUSEL_RESOLUTION_FACTOR * 450f,
                        R.drawable.ico_mobil_placeholder
                    )

                    h.updateFavorite()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (this.presentationStyle == CollectionPresentationStyle.Grid) {
            val itemView = ViewInflater.inflate(parent, R.layout.item_button_card, parent, false)

            // Tablets use 3 columns and 80dp total padding; phones use 2 columns and 60dp.
            val containerPadding = if (LayoutSpecs.isTablet()) 80 else 60
            val countOfColumns = if (LayoutSpecs.isTablet()) 3.0 else 2.0

            // Example, with dpToPx giving 180 for 60dp and 120 for 40dp: a phone parent 1080 wide
            // gives (1080-180)/2 = 450. Height is 450*200/147 + 120 ≈ 732 with the grid magazine
            // size. The parent's width is read only when a holder is created.
            val imageWidth = (parent.measuredWidth.toDouble() - LayoutSpecs.dpToPx(containerPadding)) / countOfColumns

            val extraSpace = LayoutSpecs.dpToPx(40).toDouble()
            val imageHeight = imageWidth * imageSize.height / imageSize.width + extraSpace

            val cardLayoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            cardLayoutParams.height = imageHeight.toInt()
            cardLayoutParams.width = imageWidth.toInt()
            itemView.layoutParams = cardLayoutParams

            val viewHolder = IssueFavoriteViewHolder(itemView).apply {
                val b = ButtonCardBinding.bind(itemView)
                this.binding = b

                // Card taps go to ClickHandler with code 0. Close button taps go to
                // FavoriteToggleListener with code 0.
                this.binding.root.setOnClickListener(ClickHandler(this, 0))

                val closeButtonListener = FavoriteToggleListener(this, 0)

                this.binding.closeButton.setOnClickListener(closeButtonListener)
            }

            return viewHolder
        } else {
            val view = ViewInflater.inflate(parent, R.layout.item_icon, parent, false)

            val cardLayoutParams = view.layoutParams as RecyclerView.LayoutParams

            val scale = if (Emag.isLandscape()) {
                2.0
            } else {
                1.0
            }

            // The width scales the parent by 228/375 and is halved in landscape. Example: a 1080
            // portrait parent gives 656.64. Then 282*656.64/228 = 812.16, plus dpToPx(54), for
            // example 162, gives a height of 974 for the list magazine size.
            val containerWidth = (parent.measuredWidth / 375.0 * 228.0) / scale
            val widthPart = imageSize.height * (containerWidth) / imageSize.width
            val imageHeight = LayoutSpecs.dpToPx(54) + widthPart

            cardLayoutParams.width = containerWidth.toInt()
            cardLayoutParams.height = imageHeight.toInt()
            view.layoutParams = cardLayoutParams

            val viewHolder = PaperFavoriteViewHolder(view).apply {
                val b = ItemIconBindingBase.bind(view)
                this.binding = b

                // This is the ActionClickListener from app.base, not the one in this package.
                this.binding.root.setOnClickListener(app.base.ActionClickListener(this, 1))

                val actionButtonListener = FavoriteClickDispatcher(this, 2)

                this.binding.actionButton.setOnClickListener(actionButtonListener)
            }

            return viewHolder
        }
    }

    // endregion


    // region Public Methods

    fun setPapers(papers: List<Paper>?) {
        this.papers = papers
        // Every item is rebound; no diff is computed.
        notifyDataSetChanged()
    }

    fun updateImageSize() {
        imageSize = if (this.presentationStyle == CollectionPresentationStyle.Grid) {
            if (paperType == PaperType.Magazine) GRID_MAGAZINE_SIZE else GRID_NEWSPAPER_SIZE
        } else {
            if (paperType == PaperType.Magazine) LIST_MAGAZINE_SIZE else LIST_NEWSPAPER_SIZE
        }

        // Only onCreateViewHolder reads imageSize, so existing holders keep their old size and
        // only newly created ones use the new ratio.
        notifyDataSetChanged()
    }

    // endregion


    // region Companion

    companion object {
        /**
         * Width and height pairs that onCreateViewHolder uses only as a height-to-width ratio.
         */
        val GRID_MAGAZINE_SIZE = Size(147, 200)
        val GRID_NEWSPAPER_SIZE = Size(147, 258)

        val LIST_MAGAZINE_SIZE = Size(228, 282)
        val LIST_NEWSPAPER_SIZE = Size(236, 378)
    }

    // endregion

}
