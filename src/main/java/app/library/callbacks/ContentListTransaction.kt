/*
 * Wraps a room service and an item list as a function of a Continuation, so the transactional work
 * can be passed wherever such a function is expected.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.service.local.content.ContentRoomService_Impl
import kotlin.coroutines.Continuation

// Runs the service's list operation as a suspend block
class ContentListTransaction(private val service: ContentRoomService_Impl,
                             private val items: List<*>) : (Continuation<Any?>) -> Any? {

    override fun invoke(continuation: Continuation<Any?>): Any? =
            ContentRoomService_Impl.applyInTransaction(service, items, continuation)
}
