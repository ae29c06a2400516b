/*
 * Date row holder whose updateSelection shows the bound date at full opacity when its selected
 * flag is true. Otherwise the row is shown at half opacity, including when no date is bound or the
 * flag is null.
 */
package app.newsletter2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.selection.Bindable
import app.ui.adapter2.DateClickListener
import app.ui.binding.CardBindingBase
import com.zenmefen.edergi.data.model.entity.voicenewsletter.NewsletterDate

class NewsletterDateHolder(view: View) : RecyclerView.ViewHolder(view),Bindable {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before updateSelection.
     */
    lateinit var binding: CardBindingBase
    @JvmField
    var callback: DateClickListener? = null
    @JvmField
    var date: NewsletterDate? = null

    override fun updateSelection() {
        val itm = date
        val binding = binding
        if (itm != null && itm.selected == true) {
            binding.container.alpha = 1.0f
        } else {
            binding.container.alpha = 0.5f
        }
    }

}
