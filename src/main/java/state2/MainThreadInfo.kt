/*
 * Holds the main thread id and a lazily chosen dispatcher object, picked by whether a main Looper
 * exists.
 */
package state2

import android.os.Looper

internal object MainThreadInfo {
    val platformStrategy = lazy{
        if (Looper.getMainLooper() != null){
            ChoreographerDispatcher
        }else{
            HandlerDispatcher
        }
    }
    /**
     * Falls back to -1 when the main looper lookup throws.
     */
    val mainThreadId = try {
        Looper.getMainLooper().thread.id
    } catch (e: Exception) {
        -1L
    }

}
