/*
 * Closes the speed dialog, then passes the chosen speed to the fragment's adapterHelper; when the
 * helper is null, only the dismissal happens.
 */
package app.ui.helper

import app.ui.sort2.ListenerSpeedDialog
import com.zenmefen.edergi.data.model.enums.ListenerSpeedType
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterDetailFragment

/** On speed selection callback. */
class SpeedSelectionCallback(
    private val dialog: ListenerSpeedDialog,
    private val fragment: VoiceNewsletterDetailFragment,
) : (ListenerSpeedType) -> Unit {

    override fun invoke(type: ListenerSpeedType) {
        dialog.dismiss()
        fragment.adapterHelper?.invoke(type)
    }
}
