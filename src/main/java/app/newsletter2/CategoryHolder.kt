/*
 * Holds one voice newsletter category row and recolors it to show selection. A selected category
 * gets a white card with a gray600 title, and any other holder, including an unbound one, gets a
 * colorGreen card with a white title. binding must be assigned before updateSelection runs.
 */
package app.newsletter2

import androidx.core.content.ContextCompat
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.selection.Bindable
import app.ui.binding.CardTextBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.voicenewsletter.VoiceNewsletterCategory

class CategoryHolder(view: View):RecyclerView.ViewHolder(view),Bindable {
    var category: VoiceNewsletterCategory? = null
    lateinit var binding: CardTextBindingBase
    /**
     * CategoryClickListener reads this on each click, and while it is null clicks change nothing.
     */
    var onSelected: ((VoiceNewsletterCategory) -> Unit)? = null

    override fun updateSelection() {
        val itm = category
        val binding = binding
        if(itm!=null && itm.selected){
            binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    Emag.getAppContext(),
                    R.color.white
                )
            )
            val title_color = ContextCompat.getColor(
                Emag.getAppContext(),
                R.color.gray600
            )
            binding.titleView.setTextColor(title_color)
        }else{
            binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    Emag.getAppContext(),
                    R.color.colorGreen
                )
            )
            val title_color = ContextCompat.getColor(
                Emag.getAppContext(),
                R.color.white
            )
            binding.titleView.setTextColor(title_color)
        }
    }
}
