/*
 * Works as a shared click listener whose behaviour is picked by kind, with host and target cast to
 * different types for each kind. Kind 0 expects a HoroscopeSortAdapter and its SortItemViewHolder.
 * Any other kind expects a PlayerControlsBindingBase host and a VoiceNewsletterDetailFragment
 * target. A mismatched pairing fails with a ClassCastException at click time.
 */
package app.ui.sort

import android.view.View
import app.ui.binding.PlayerControlsBindingBase
import app.ui.helper.SpeedSelectionCallback
import app.ui.holder.SortItemViewHolder
import app.ui.sort2.ListenerSpeedDialog
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.GenericHoroscopeSortType
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterDetailFragment

// kind 0: horoscope sort item click; otherwise: opens the speed dialog above the menu button
class SortClickHandler(val kind: Int, val host: Any, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = host as HoroscopeSortAdapter
                val holder = target as SortItemViewHolder
                adapter.selected = adapter.items[holder.position]
                adapter.notifyItemChanged(holder.position)
                adapter.listener?.invoke(adapter.selected ?: GenericHoroscopeSortType.Weekly)
                adapter.notifyDataSetChanged()
            }
            else -> {
                val location = IntArray(2)
                val loc1 = IntArray(2)
                val b = host as PlayerControlsBindingBase
                b.menuButton.getLocationOnScreen(loc1)
                location[0] = loc1[0]
                // The dialog location is the menu button's screen x, with y moved up by one button
                // height. A button at (40, 1200) with height 48 gives (40, 1152).
                location[1] = loc1[1] - b.menuButton.height
                val dialog = ListenerSpeedDialog()
                dialog.speedHelper = SpeedSelectionCallback(dialog, target as VoiceNewsletterDetailFragment)
                // With no foreground activity the dialog is not shown and no location is stored;
                // screenLocation is assigned only after show.
                val activity = Emag.foregroundActivity
                if (activity != null) {
                    dialog.show(activity.supportFragmentManager, app.startup2.StartupHelper.jvq())
                    dialog.screenLocation = location
                }
            }
        }
    }

}
