package ui.collection2

import android.view.View
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle

/** The content row's grid button: the row's items are shown as a grid. */
class CloseButtonClickListener(private val holder: ContentViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onPresentationStyleSelected?.invoke(CollectionPresentationStyle.Grid)
    }
}
