package storage

import app.crypto.BundleStore

/** The app's shared settings store, under the name the favourites page reads it. */
object Bundles {
    val instance: BundleStore get() = BundleStore.instance()
}
