/*
 * Shows a list of strings as title rows and reports taps through the holder. Callers set items and
 * itemListener, and a null items list gives zero rows. Each row gets a TitleClickListener holding
 * its holder once, at creation. Each bind copies the current string and itemListener onto that
 * holder, so a listener changed later reaches a row only at its next bind.
 */
package app.adapter2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.PurchaseCallbackFunction
import app.listeners.TitleClickListener
import app.transport.ViewInflater
import app.ui.binding.TitleBinding
import app.validation.ViewValidator
import app.viewholders.StringViewHolder
import com.zenmefen.edergi.R

class StringListAdapter : RecyclerView.Adapter<StringViewHolder>() {
    var items: List<String>? = null
    var itemListener: PurchaseCallbackFunction? = null

    override fun getItemCount(): Int {
        val list = this.items
        if (list != null) {
            return list.size
        }
        return 0
    }

    override fun onBindViewHolder(stringViewHolder: StringViewHolder, position: Int) {
        val str = this.items?.get(position)
        stringViewHolder.value = str
        // str can be null only when items is null.
        if (str != null) {
            stringViewHolder.binding.titleView.setText(str)
        }
        stringViewHolder.listener = this.itemListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StringViewHolder {
        val view = ViewInflater.inflate(viewGroup, R.layout.uid_view_generic_title, viewGroup, false)
        ViewValidator.validate(view, view)
        val stringViewHolder = StringViewHolder(view)
        // Binds the inflated view to its generated data binding.
        val titleBinding = TitleBinding.bind(view)
        stringViewHolder.binding = titleBinding
        titleBinding.root.setOnClickListener(TitleClickListener(stringViewHolder, 1))
        return stringViewHolder
    }
}
