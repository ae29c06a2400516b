/*
 * Shows a plain alert with the sponsor's tag as title and the description as message.
 */
package app.dialog

import android.app.AlertDialog
import android.content.Context
import app.pinicon.StoryGroupSponsoredData
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig

/**
 * Tells who sponsors a feed group: its tag and description.
 */
class SponsoredDialog(
    private val context: Context,
    private val config: PeltedorZentaBexConfig,
    private val sponsoredData: StoryGroupSponsoredData,
) {
    /**
     * Builds and shows a new dialog on each call; the OK button has no listener, so it only
     * dismisses the dialog.
     */
    fun show() {
        AlertDialog.Builder(context)
            .setTitle(sponsoredData.tag)
            .setMessage(sponsoredData.description)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
