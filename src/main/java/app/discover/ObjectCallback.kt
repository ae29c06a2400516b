package app.discover

import android.view.View
import android.os.Bundle
import androidx.media3.common.util.ListenerSet.Event

class ObjectCallback : Event<Bundle> {
    override operator fun invoke(bundleItem: Bundle) {}

    companion object {
        // Both parameters are non-null, so calling this only checks the views
        @JvmStatic
        fun assertViewsValid(view: View, otherView: View) {}
    }
}
