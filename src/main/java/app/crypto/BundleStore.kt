package app.crypto

import android.os.Bundle

class BundleStore {
    @JvmField
    val extras = Bundle()

    /** The same values, under the name the screens read. */
    val bundle: Bundle get() = extras
    val preferences: Bundle get() = extras
    val values: Bundle get() = extras
    val savedInstanceState: Bundle get() = extras
    @JvmField
    val editor: Bundle = extras

    class Provider2 {
        @Synchronized
        fun get(): BundleStore {
            if (instance == null) {
                instance = BundleStore()
            }
            return instance!!
        }

        fun store(): BundleStore = get()
        fun instance(): BundleStore = get()
    }

    companion object {
        var instance: BundleStore? = null
        val provider = Provider2()
        @JvmField
        val holder: Provider2 = provider

        /** The shared store, made on first use. */
        fun instance(): BundleStore = provider.get()
        fun get(): BundleStore = provider.get()
        @JvmName("sharedInstance")
        fun getInstance(): BundleStore = provider.get()
    }
}
