/*
 * Passes each story event, with its optional group, story and component, straight to the view's
 * peltedorListener; when no listener is set, the event is dropped.
 */
package app.peltedor.view

import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.analytics.PeltedorEvent

class StoryEventForwarder(private val receiver: PeltedorView) : Function4<PeltedorEvent, StoryGroup?, Story?, StoryComponent?, Unit> {

    override fun invoke(p0: PeltedorEvent, p1: StoryGroup?, p2: Story?, p3: StoryComponent?) {
        receiver.peltedorListener?.peltedorEvent(receiver, p0, p1, p2, p3)
    }
}
