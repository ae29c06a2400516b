/*
 * Inside a block passed to the store scope's b, sets the group style typeface if present, then
 * calls callback.
 */
package app.peltedor.data

import android.graphics.Typeface
import jc.b

class TypefaceLoadCallback(private val store: AccountRepository, private val callback: VoidCallback) : (Typeface) -> Unit {

    override fun invoke(typeface: Typeface) {
        store.coroutineScope.b {
            store.productGroupInfo.value?.style?.typeface = typeface
            callback()
        }
    }

}
