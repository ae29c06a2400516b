/*
 * Feeds category pages to a RecyclerView in one of two modes: when a paper type is set it shows
 * exactly one page carrying that type, otherwise one page per entry of the category list. Each
 * property change triggers a full rebind, and the presentation style is passed to the holder in
 * both modes.
 */
package com.zenmefen.edergi.ui.adapters.recycler.container

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.ui.viewholders.papers.ContentCategoryPageHolder

class CategoryContainerPageAdapter : RecyclerView.Adapter<ContentCategoryPageHolder>() {

    var categories: List<Category>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var type: PaperType? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var style: CollectionPresentationStyle = CollectionPresentationStyle.Carousel
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentCategoryPageHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.holder_content_category_page, parent, false)
        return ContentCategoryPageHolder(view)
    }

    override fun onBindViewHolder(holder: ContentCategoryPageHolder, position: Int) {
        // A set type wins over categories: the holder gets the type and no category, and since the
        // count is then 1, position is always 0.
        type?.let {
            holder.type = it
        } ?: kotlin.run {
            holder.category = categories?.get(position)
        }
        holder.style = style
    }

    override fun getItemCount(): Int {
        return if (type == null) {
            categories?.size ?: 0
        } else {
            1
        }
    }
}
