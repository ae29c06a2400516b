package app.listeners

import app.ui.binding.PlayerControlsBindingBase
import com.zenmefen.edergi.data.model.enums.ListenerSpeedType
import com.zenmefen.edergi.managers.ListenManager
import kotlin.jvm.functions.Function1

/**
 * kind 0 expects a RelatedIssuesDialog target and a String. Any other kind expects a
 * PlayerControlsBindingBase and a ListenerSpeedType. A mismatch throws ClassCastException.
 */
class SelectionHandler(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Any other string leaves the dialog open.
                if (p1 as String == app.startup2.StartupHelper.gio()) {
                    (target as RelatedIssuesDialog).apply {
                        dismiss()
                        S1.c_2.a(this).m()
                    }
                }
            }
            else -> {
                val e = p1 as ListenerSpeedType
                val binding = target as PlayerControlsBindingBase
                binding.subtitleText.text = e.getUiSpeedTextName()
                ListenManager.setPlaybackSpeed(e.speed)
            }
        }
    }
}
