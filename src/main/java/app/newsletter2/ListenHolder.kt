/*
 * View holder for a newsletter panel. It binds PanelBaseBinding to the item view once and, at
 * construction, registers a ClickHandler given itself and the value 2. newsletter, player and
 * index start empty or 0 and are assigned from outside.
 */
package app.newsletter2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.listeners.ClickHandler
import app.ui.adapter2.ListenPlayer
import app.ui.binding.PanelBaseBinding
import com.zenmefen.edergi.data.model.entity.content.Newsletter

class ListenHolder(view: View):RecyclerView.ViewHolder(view){
    val binding = PanelBaseBinding.bind(view)
    var newsletter: Newsletter? = null
    var player: ListenPlayer? =null
    val delayMillis=2000L
    var index: Int = 0
    val maxItems = 4
    init {
        binding.root.setOnClickListener(ClickHandler(this, 2))
    }
}
