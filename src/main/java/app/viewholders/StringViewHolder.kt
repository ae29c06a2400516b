/*
 * A list row holder whose keyword, title binding and callback are set after construction.
 */
package app.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.PurchaseCallbackFunction
import app.ui.binding.TitleBinding

/** One suggested search keyword. */
class StringViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var value: String? = null
    /**
     * Must be assigned before any read, or Kotlin throws.
     */
    lateinit var binding: TitleBinding
    var listener: PurchaseCallbackFunction? = null
}
