package app.peltedor.view

import app.logging2.PeltedorLog
import app.peltedor.network.ResponseSource
import androidx.media3.session.d1_2
import androidx.media3.session.legacy.MediaBrowserServiceCompat
import androidx.media3.session.r1_2
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.PeltedorView

/**
 * Mode is fixed by the public constructor used: 0 for the loaded callback, 1 for the session
 * branch.
 */
class LoadedCallbackTask private constructor(
    private val mode: Int,
    private val payload: Any,
    private val requestData: Any?,
    private val receiver: Any,
) : Runnable {

    constructor(
        session: d1_2,
        controller: r1_2.d_2,
        result: MediaBrowserServiceCompat.h_2,
        id: String,
    ) : this(1, session, controller, result)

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
                // Runs after the listener, and only when p is set, passing its three fields to
                // PeltedorView.f.
                view.p?.let { view.f(it.a, it.b, it.c) }
            }
            else -> {
                // The check on requestData uses code 50004; receiver.f(null) runs only when it
                // returns false.
                if ((payload as d1_2).l.k(requestData as r1_2.d_2, 50004)) {
                    throw NullPointerException()
                } else {
                    (receiver as MediaBrowserServiceCompat.h_2).f(null)
                }
            }
        }
    }
}
