/*
 * Deferred factory that casts its untyped arguments according to kind; a wrong pairing fails with
 * ClassCastException only when invoked.
 */
package state

import android.content.Context
import datastore.DataStoreFactory
import preferences.DataStoreSettings
import peltedor.ui.StoreUpdate
import peltedor.ui.StoryLayerContainerView

// kind 0 builds a StateHolder, kind 1 resolves the preferences file, any other kind updates the layer view
class ProviderLambda( private val kind: Int, private val instance1: Any, private val instance2: Any
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // instance1 is called as a supplier, and its result is paired with the runner in
        // instance2.
        0 -> StateHolder(
            (instance1 as () -> Any)(),
            instance2 as SerialRunner
        )
        1 -> {
            // A settings name of "user" gives the file "user.preferences_pb".
            val sharedPreferencesName = (instance2 as DataStoreSettings).name
            DataStoreFactory.create(instance1 as Context, sharedPreferencesName + ".preferences_pb")
        }
        else -> {
            (instance1 as StoryLayerContainerView).updateDensity(instance2 as StoreUpdate)
            // Unit is returned so that every branch yields Any.
            Unit
        }
    }
}
