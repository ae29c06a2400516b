/*
 * Shows voice newsletter categories as text cards and sends card clicks through the holder. Each
 * holder gets its click listener once, when it is created. Every bind then gives the holder the
 * current category and callback, so a recycled card reports the item it now shows.
 */
package app.ui.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.newsletter2.CategoryClickListener
import app.newsletter2.CategoryHolder
import app.ui.binding.CardTextBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.voicenewsletter.VoiceNewsletterCategory

class CategoryAdapter : RecyclerView.Adapter<CategoryHolder?>() {

    /**
     * Given to each holder on bind, so a change reaches a row only when that row is bound again.
     */
    var onCategoryClick: Function1<VoiceNewsletterCategory?, Unit>? = null

    /**
     * A null list counts as empty.
     */
    var categories: List<VoiceNewsletterCategory?>? = null

    override fun getItemCount(): Int {
        if (categories == null) {
            return 0
        }
        return categories!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.card_text, parent, false)
        val holder = CategoryHolder(view)
        val binding = CardTextBindingBase.bind(view)
        holder.binding = binding
        binding.root.setOnClickListener(CategoryClickListener(holder))
        return holder
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val category: VoiceNewsletterCategory? = categories?.get(position)
        holder.category = category

        val binding: CardTextBindingBase = holder.binding
        binding.titleView.setText(category?.name)

        holder.updateSelection()
        holder.onSelected = onCategoryClick
    }
}
