/*
 * Click handler chosen by type. Type 0 on the subscription dialog continues only when the checkbox
 * is ticked, hiding the container and showing the footer; otherwise it shows an alert. Any other
 * type resets a SettingsPresenter to SettingsMode.Default.
 */
package app.base

import android.view.View
import com.zenmefen.edergi.application.Emag
import story.dialog.SettingsMode
import story.dialog.SettingsPresenter

class ToggleVisibilityClickListener(val f: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (f as SubscriptionDialogFragment).let { self ->
                    if (self.binding?.checkBox?.isChecked == true) {
                        self.binding?.containerLayout?.visibility = View.GONE
                        self.binding?.footerLayout?.visibility = View.VISIBLE
                    } else {
                        Emag.foregroundActivity?.showAlertDialog("", app.startup2.StartupHelper.pae())
                    }
                }
            }
            else -> {
                (f as SettingsPresenter).setMode(SettingsMode.Default)
            }
        }
    }
}
