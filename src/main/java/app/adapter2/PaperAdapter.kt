/*
 * Binds a nullable list of PaperMeta to grid cells. Each cell is sized once at creation from the
 * parent's measured width, a 147:200 cover ratio and a column count of 3 on tablets and 2
 * otherwise, and its click listeners are attached at the same time. Binding then fills the cover
 * image, the name and a date line for each position. PaperPagerAdapter gives its GridLayoutManager
 * the same column rule, so cells fill the rows.
 */
package app.adapter2

import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.DateFormatter
import app.discover.ImageLoader
import app.paper.viewholder.PaperClickListener
import app.paper.viewholder.PaperCellViewHolder
import app.startup2.StartupHelper
import app.ui.binding.ViewCellPaperBinding
import app.ui.issues.FavoriteClickListener
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs

class PaperAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var papers: List<PaperMeta>? = null

    /**
     * A null list counts as zero items.
     */
    override fun getItemCount() = papers?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cellView = LayoutInflater.from(parent.context).inflate(R.layout.view_cell_paper, parent, false)

        val parentWidth = parent.measuredWidth
        val layoutSpecs = LayoutSpecs

        val isTablet = layoutSpecs.isTablet()
        val horizontalPadding = layoutSpecs.dpToPx(if (isTablet) 80 else 60)
        val spanCount = if (isTablet) 3 else 2
        // For example, if parentWidth is 1080 and dpToPx(60) gives 180 on a phone, then (1080 -
        // 180) / 2 = 450.0.
        val itemWidth = (parentWidth - horizontalPadding) / spanCount.toDouble()
        val itemRatio = Size(147, 200)
        // Keeps the 147:200 cover shape: 200 * 450 / 147 ≈ 612.2 for the 450-wide example.
        val calSize = itemRatio.height * itemWidth / itemRatio.width

        val bottomPadding = layoutSpecs.dpToPx(40)
        // With dpToPx(40) = 120, the height becomes 732.2, which is truncated to 732 below.
        val itemHeight = calSize + bottomPadding
        with(cellView.layoutParams as RecyclerView.LayoutParams) {
            height = itemHeight.toInt()
            width = itemWidth.toInt()
            cellView.layoutParams = this
        }

        val holder = PaperCellViewHolder(cellView)
        holder.binding = ViewCellPaperBinding.bind(cellView)

        holder.binding.iconView.setOnClickListener(PaperClickListener())
        holder.binding.closeButton.setOnClickListener(FavoriteClickListener(holder, 4))
        cellView.setOnClickListener(ItemBoundListener(0, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as PaperCellViewHolder

        // If papers is null, meta becomes null and every text set below becomes null.
        viewHolder.meta = papers?.get(position)
        val paper = viewHolder.meta
        val binding = holder.binding

        ImageLoader.load(
            ConfigurationManager,
            450F,
            binding.iconView,
            paper?.poster,
            R.drawable.no_image
        )
        binding.subtitleView.text = paper?.name

        // Magazines show their latest issue date formatted; a null date clears the title. Other
        // types use getDateString instead.
        if (paper?.type == PaperType.Magazine) {
            binding.titleView.text = paper.latestIssueDate?.let { date ->
                DateFormatter.formatDate(StartupHelper.ri(), date)
            }
        } else {
            binding.titleView.text = paper?.getDateString()
        }

        holder.bind()
    }
}
