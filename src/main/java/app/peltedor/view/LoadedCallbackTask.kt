package app.peltedor.view

import app.logging2.PeltedorLog
import app.peltedor.network.ResponseSource
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.PeltedorView

/**
 * Mode is fixed by the public constructor used: 0 for the loaded callback (the session branch
 * that was merged in here is SessionResultTask).
 */
class LoadedCallbackTask private constructor(
    private val mode: Int,
    private val payload: Any,
    private val requestData: Any?,
    private val receiver: Any,
) : Runnable {

    constructor(
        groupList: ArrayList<StoryGroup>,
        source: ResponseSource,
        receiver: PeltedorView,
    ) : this(0, groupList, source, receiver)

    override fun run() {
        when (mode) {
            0 -> {
                val groups = payload as ArrayList<StoryGroup>
                val source = requestData as ResponseSource
                val view = receiver as PeltedorView
                // Logs group count, ids and source before notifying, so the line is written even
                // with no listener.
                PeltedorLog.d("Sending peltedor loaded callback, sg count: ${groups.size}, sg ids: ${groups.map { it.uniqueId }}, source: ${source.toPeltedorDataSource().name}}")
                view.peltedorListener?.peltedorLoaded(view, groups, source.toPeltedorDataSource())
                // Runs after the listener, and only when pendingPlay is set, passing its three fields to
                // PeltedorView.openStory.
                view.pendingPlay?.let { view.openStory(it.storyGroupId, it.storyId, it.playMode) }
            }
            else -> throw IllegalStateException("mode " + mode)
        }
    }
}
