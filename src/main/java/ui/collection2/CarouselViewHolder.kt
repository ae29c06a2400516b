/*
 * Builds a carousel row. It finds the DiscreteScrollView in the item layout, gives it a centered
 * item transformer and slide-on-fling, and attaches a PaperAdapter set to carousel style. The
 * papers field is not passed to the adapter in this class.
 */
package ui.collection2

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.yarolegovich.discretescrollview.DiscreteScrollView
import ui.collection.PaperAdapter
import app.paper.viewmodel.ViewFinder
import app.startup2.StartupHelper
import app.app.ScrollAlignments
import app.app.ItemTransformerBuilder

class CarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val adapter : PaperAdapter
    var papers : List<Paper>? = null

    init {
        // A missing scroll view stops construction with a NullPointerException whose message ends
        // with the resource name of the expected id.
        val discreteScrollView = ViewFinder.find(itemView, R.id.discrete_scroll_view) as DiscreteScrollView?
        if (discreteScrollView == null) throw NullPointerException(StartupHelper.jhv().plus(itemView.resources.getResourceName(R.id.discrete_scroll_view)))

        // the item view must be the RelativeLayout root of the layout
        itemView as RelativeLayout

        androidx.lifecycle.s_2()
        adapter = PaperAdapter()

        // Items are centered on both axes; the two scale values, 0.6 and 0.39999998, add up to
        // about 1.0.
        val transformer = ItemTransformerBuilder().apply {
            horizontalAlignment = ScrollAlignments.HorizontalAlignment.CENTER.create()
            verticalAlignment = ScrollAlignments.VerticalAlignment.CENTER.create()
            minScale = 0.6f
            scaleRange = 0.39999998f
        }

        discreteScrollView.apply {
            setItemTransformer(transformer)
            setSlideOnFling(true)
            setAdapter(this@CarouselViewHolder.adapter)
        }

        // The adapter is already attached at this point, so notifyDataSetChanged makes the scroll
        // view rebind with the carousel style and the updated image size.
        adapter.presentationStyle = CollectionPresentationStyle.Carousel
        adapter.updateImageSize()
        adapter.notifyDataSetChanged()
    }
}
