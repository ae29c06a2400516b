/*
 * A ViewModel with no members, whose initializer builds a shared event flow that buffers up to 64
 * extra emissions.
 */
package app.pdf

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PagedListViewModel : ViewModel() {

    init {
        val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)
        events.asSharedFlow()
    }
}
