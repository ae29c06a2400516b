package app.discover

import android.view.View
import android.os.Bundle as BundleItem
import androidx.media3.common.util.ListenerSet.Event as ValueCallback

class ObjectCallback : ValueCallback<BundleItem> {
    override operator fun invoke(bundleItem: BundleItem) {}

    companion object {
        // Both parameters are non-null, so calling this only checks the views
        @JvmStatic
        fun assertViewsValid(view: View, otherView: View) {}
    }
}
