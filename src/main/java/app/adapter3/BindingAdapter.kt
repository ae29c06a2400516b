/*
 * Feeds a RecyclerView from an optional item list and inflates every row from one data-binding
 * layout, optionally forcing each row to a fixed size given in dp. onCreateViewHolder inflates the
 * layout, applies the size and wraps the binding in an ItemViewHolder. onBindViewHolder then puts
 * the item at that position into the binding's variable and attaches an ActionClickListener built
 * from the holder and the item.
 */
package app.adapter3

import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import ui.collection.ActionClickListener

open class BindingAdapter<T>(
    val variableId: Int?,
    val items: ArrayList<T>?,
    val size: Size?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @LayoutRes
    val layoutId: Int
    /**
     * Reassigned on every onCreateViewHolder call, so it refers to the most recently inflated row,
     * not to any particular position.
     */
    lateinit var binding: ViewDataBinding

    init {
        // item layout resource
        layoutId = R.layout.issue_cover_view
    }

    override fun getItemCount(): Int {
        return if (items == null) -1 else items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as ItemViewHolder<T>
        if (items == null) return
        val item = items[position]
        if (itemViewHolder.variableId != null) {
            itemViewHolder.binding.setVariable(itemViewHolder.variableId, item)
        }
        val itemClickListener = ActionClickListener(itemViewHolder, item)
        itemViewHolder.itemView.setOnClickListener(itemClickListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(
            inflater, layoutId, parent, false, null
        )
        // For a size of 100x150, width and height become LayoutSpecs.dpToPx(100) and dpToPx(150),
        // and the params are assigned back so the root view picks them up.
        if (size != null) {
            val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = LayoutSpecs.dpToPx(size.width)
            layoutParams.height = LayoutSpecs.dpToPx(size.height)
            binding.root.layoutParams = layoutParams
        }
        return ItemViewHolder<T>(binding, variableId)
    }
}
