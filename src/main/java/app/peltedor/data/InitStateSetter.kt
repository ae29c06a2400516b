/*
 * Copies the given BaseInit into the store's baseInit field when invoked.
 */
package app.peltedor.data

import com.fentavio.peltedor.BaseInit

class InitStateSetter(private val store: ReelsDataManager, private val baseInit: BaseInit) {

    suspend fun invoke() {
        store.baseInit = baseInit
    }

}
