package app.crypto

import android.os.Bundle

class BundleStore {
    val extras = Bundle()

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
    }
}
