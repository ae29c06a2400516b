package app.crypto

import android.os.Bundle

class BundleStore {
    val extras = Bundle()

    /** The same values, under the name the screens read. */
    val bundle: Bundle get() = extras

    class Provider2 {
        @Synchronized
        fun get(): BundleStore {
            if (instance == null) {
                instance = BundleStore()
            }
            return instance!!
        }
    }

    companion object {
        var instance: BundleStore? = null
        val provider = Provider2()

        /** The shared store, made on first use. */
        fun instance(): BundleStore = provider.get()
    }
}
