package reader

import android.view.View
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import ui.collection2.ContentViewHolder

/** Kind 1: the content row's list button, which shows the row's items as a list. */
class SurveyActionListener(private val holder: ContentViewHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onPresentationStyleSelected?.invoke(CollectionPresentationStyle.List)
    }
}
