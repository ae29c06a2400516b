package app.peltedor.view

import app.pinicon.PeltedorGroupItem
import app.peltedor.data.UpdateType
import app.peltedor.network.ResponseSource
import com.fentavio.peltedor.PeltedorView

/**
 * Adapts the four-argument group callback to PeltedorView.onGroupsLoaded, passing every argument through
 * unchanged and in order.
 */
class GroupsLoadedHandler(private val peltedorView: PeltedorView) : Function4<List<PeltedorGroupItem>, UpdateType, ResponseSource, Long, Unit> {

    override fun invoke(groupItems: List<PeltedorGroupItem>, requestType: UpdateType, source: ResponseSource, p4: Long) {
        PeltedorView.onGroupsLoaded(peltedorView, groupItems, requestType, source, p4)
    }
}
