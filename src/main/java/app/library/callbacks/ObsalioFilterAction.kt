/*
 * Runs one of four tag-selected callbacks. Tag 0 matches the favorite for target's issue itself,
 * and tag 1 marks a library item faved when p is true. Tag 2 updates the status of inbox push
 * objects whose deep link equals the target Uri, and any other tag copies a SerializerHolder's
 * value into a SerialDescriptorBuilder's elements.
 */
package app.library.callbacks

import android.net.Uri
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.obsalio.ObsalioInbox
import app.library.IssueLibraryItemViewHolder
import app.text.TextBuilders
import app.serial.SerializerHolder
import app.serial.SerialDescriptorBuilder

// Several callbacks in one class; tag selects which one runs.
class ObsalioFilterAction(val target: Any?, val tag: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (tag) {
            0 -> {
                val booleanAccessor = p as IssueFavorite
                // additionId must be null, so favorites for additions of the same issue do not
                // match.
                return booleanAccessor.issueId == (target as IssueFavorite).issueId && booleanAccessor.additionId == null
            }

            1 -> {
                val h = p as Boolean
                if (h) {
                    (target as IssueLibraryItemViewHolder).setFaved(true)
                }
                return Unit
            }

            2 -> {
                val obsalioInbox = p as ObsalioInbox
                obsalioInbox.updateStatus(
                    obsalioInbox.pushObjects().filter { it.deepLink == target as Uri },
                    1,
                    TextBuilders(),
                )
                return Unit
            }

            else -> {
                val canvasBlendModeMapper = p as SerialDescriptorBuilder
                canvasBlendModeMapper.elements = (target as SerializerHolder).value
                return Unit
            }
        }
    }
}
