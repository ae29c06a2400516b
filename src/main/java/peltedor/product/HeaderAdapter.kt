/*
 * Single-row RecyclerView adapter that shows one centred, upper-cased title. The owner sets
 * headerText and componentHeight, then calls notifyHeaderChanged to rebind. componentHeight is
 * read only when a holder is created, so it has to be set before the first layout.
 */
package peltedor.product

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.peltedor.config.STRConfig

internal class HeaderAdapter(
    private val config: STRConfig
) : RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder>() {

    var headerText = ""

    var componentHeight = 0

    fun notifyHeaderChanged() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val titleView = TextView(parent.context).apply {
            // Size is in pixels at 35% of the row height: a 100 px row gives 35 px text.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, (componentHeight * 0.35).toFloat())
            gravity = Gravity.CENTER
            isAllCaps = true
            typeface = config.story.interactiveTypeface
            // The constructor is looked up reflectively by its (int, int) signature, which gives
            // the same result as LayoutParams(WRAP_CONTENT, componentHeight).
            layoutParams = ViewGroup.LayoutParams::class.java.getConstructor(
                Int::class.java,
                Int::class.java
            ).newInstance(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                componentHeight
            )
        }

        return HeaderViewHolder(titleView)
    }

    /**
     * There is always exactly one row, even when headerText is empty.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.setTitle(headerText)
    }

    /**
     * Resolves a title only for a HeaderViewHolder; for any other holder it is null, and setTitle
     * then does nothing.
     */
    val RecyclerView.ViewHolder.titleView: TextView?
        get() = (this as? HeaderViewHolder)?.titleView

    fun RecyclerView.ViewHolder.setTitle(headerText: String) {
        titleView?.text = headerText
    }

    class HeaderViewHolder(val titleView: TextView) : RecyclerView.ViewHolder(titleView)
}
