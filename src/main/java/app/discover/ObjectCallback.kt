package app.discover

import android.view.View
import app.bundles.BundleItem
import app.callbacks.Callbacks.ValueCallback

class ObjectCallback : ValueCallback<BundleItem> {
    override operator fun invoke(bundleItem: BundleItem) {}

    companion object {
        // Both parameters are non-null, so calling this only checks the views
        @JvmStatic
        fun assertViewsValid(view: View, otherView: View) {}
    }
}
