/*
 * Shows a grid of screenshots whose rows are sized from the parent's measured width, three columns
 * on tablets and two otherwise. Replacing screenshots or toggling deleteMode redraws every row,
 * and each holder forwards taps and delete requests to the adapter's callbacks by position.
 */
package com.zenmefen.edergi.ui.adapters.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.account.ScrenshotHolder

class ScreenshotAdapter: RecyclerView.Adapter<ScrenshotHolder>() {

    var selectionCallback: ((Int) -> Unit)? = null
    var deleteCallback: ((Int) -> Unit)? = null

    var deleteMode: Boolean = false
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    var screenshots: ArrayList<Screenshot>? = null
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScrenshotHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.holder_screenshot, parent, false)

        // The height is computed once per holder at creation, not on each bind, so it depends on
        // the parent's width at that moment.
        val width = parent.measuredWidth

        // Column width (minus padding) scaled to the 142:242 screenshot aspect ratio
        val height = (242 * (width - LayoutSpecs.dpToPx(if (LayoutSpecs.isTablet) 80 else 60))) / 142 / (if (LayoutSpecs.isTablet) 3 else 2)

        val params = view.layoutParams as RecyclerView.LayoutParams
        // For example, a 1080 px phone parent with 60 dp of padding at 180 px gives 242 × 900 /
        // 142 / 2, about 766 px.
        params.height = height.toInt()
        view.layoutParams = params

        val holder = ScrenshotHolder(view)

        holder.itemView.setOnClickListener {
            // The position is read when tapped, not captured here, because the holder is rebound
            // to other positions.
            selectionCallback?.invoke(holder.bindingAdapterPosition)
        }
        holder.deleteCallback = { position ->
            deleteCallback?.invoke(position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ScrenshotHolder, position: Int) {
        // Only reached when screenshots is non-null, since getItemCount reports zero otherwise.
        holder.screenshot = screenshots?.get(position)
        holder.deleteMode = deleteMode
    }

    override fun getItemCount(): Int = screenshots?.size ?: 0
}

/** [ScreenshotAdapter.screenshots] in the getter and setter form the screenshots screen calls. */
fun ScreenshotAdapter.getScreenshots(): ArrayList<Screenshot>? = screenshots

fun ScreenshotAdapter.setScreenshots(value: ArrayList<Screenshot>?) {
    screenshots = value
}
