/*
 * Handles a category click only when the holder has both a callback and a category. If the
 * category's id differs from the shared VoiceNewsletterCategory.selectedId, it records that id and
 * invokes the callback, so tapping the already selected category does nothing.
 */
package app.newsletter2

import android.view.View
import com.zenmefen.edergi.data.model.entity.voicenewsletter.VoiceNewsletterCategory

class CategoryClickListener(val holder: CategoryHolder): View.OnClickListener {
    override fun onClick(v: View) {
        val onSelected = holder.onSelected
        if (onSelected != null) {
            val item = holder.category
            if (item != null) {
                if (VoiceNewsletterCategory.selectedId != item.categoryId) {
                    VoiceNewsletterCategory.selectedId = item.categoryId
                    onSelected.invoke(item)
                }
            }
        }
    }

}
