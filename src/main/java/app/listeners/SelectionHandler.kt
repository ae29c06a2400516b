/*
 * Routes one callback argument to one of two actions chosen by kind. One closes a related-issue
 * fragment when a String matches StartupHelper.gio(); the other applies a playback speed to the
 * player controls and to ListenManager.
 */
package app.listeners

import androidx.navigation.fragment.findNavController
import app.ui.binding.PlayerControlsBindingBase
import com.zenmefen.edergi.ui.fragment.reader.RelatedIssueFragment
import com.zenmefen.edergi.data.model.enums.ListenerSpeedType
import com.zenmefen.edergi.managers.ListenManager

/**
 * kind 0 expects a RelatedIssueFragment target and a String. Any other kind expects a
 * PlayerControlsBindingBase and a ListenerSpeedType. A mismatch throws ClassCastException.
 */
class SelectionHandler(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Any other string is ignored, and a match dismisses the fragment before popping
                // its nav back stack.
                if (p1 as String == app.startup2.StartupHelper.gio()) {
                    (target as RelatedIssueFragment).apply {
                        dismiss()
                        findNavController().popBackStack()
                    }
                }
            }
            else -> {
                val e = p1 as ListenerSpeedType
                val binding = target as PlayerControlsBindingBase
                // The subtitle shows the speed's UI name, while ListenManager receives its numeric
                // speed.
                binding.subtitleText.text = e.getUiSpeedTextName()
                ListenManager.setPlaybackSpeed(e.speed)
            }
        }
    }
}
