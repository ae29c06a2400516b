/*
 * Runnable that passes the target to RoomTrackingLiveData.a for kind 1, and to UserMetadata.a for
 * any kind other than 0 or 1.
 */
package app.reels

import androidx.room.RoomTrackingLiveData
import com.google.firebase.crashlytics.internal.metadata.UserMetadata

class DeferredRunnable2(val runnable: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                runnable as ZentaBexItemView
            }
            1 -> RoomTrackingLiveData.a(runnable as RoomTrackingLiveData<*>)
            else -> UserMetadata.a(runnable as UserMetadata)
        }
    }
}
