/*
 * Handles a tap on a story group view: it finds the group's adapter position, sends a Selected
 * analytics event for the group's currently selected story, then passes the group and position to
 * the list's selection callback. It calls onFirstGroupSelected only while the list's groupSelected
 * flag is false, and sets that flag first.
 */
package app.peltedor.group

import android.view.View
import app.component.ComponentData
import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.storylylist.PeltedorListRecyclerView

internal class GroupClickListener(
    private val groupView: StoryGroupLayout,
    private val adapter: PeltedorListRecyclerView.PeltedorListAdapter,
    private val recyclerView: PeltedorListRecyclerView,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Nothing happens when no group item is bound to the view.
        groupView.peltedorGroupItem?.let { peltedorGroupItem ->
            val slideIndex = adapter.groupItems().indexOfFirst { gi ->
                gi?.groupId == peltedorGroupItem.groupId
            }
            val story = peltedorGroupItem.stories[peltedorGroupItem.selectedStoryIndex()]
            adapter.groupItems()
            recyclerView.peltedorTracker.sendEvent(
                AnalyticsEvent.Selected,
                groupItem = peltedorGroupItem,
                story = story,
                componentData = ComponentData(LinkedHashMap())
            )
            recyclerView.onPeltedorGroupSelected?.invoke(peltedorGroupItem, slideIndex)
            if (!recyclerView.groupSelected) {
                recyclerView.groupSelected = true
                recyclerView.onFirstGroupSelected()
            }
        }
    }
}
