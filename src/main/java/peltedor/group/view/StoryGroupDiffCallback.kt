package peltedor.group.view

import androidx.recyclerview.widget.n_2
import app.pinicon.PeltedorGroupItem
import com.fentavio.peltedor.storylypresenter.GroupRecyclerView

internal class StoryGroupDiffCallback(
    val oldList: List<PeltedorGroupItem?>,
    val newList: List<PeltedorGroupItem?>,
    val presenterCallback: GroupRecyclerView.GroupAdapter
) : n_2.b_2() {
    // size of the old list
    override fun d(): Int {
        return oldList.size
    }

    // size of the new list
    override fun c(): Int {
        return newList.size
    }

    // same group when the ids match
    override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two null entries count as the same item, because null equals null.
        return oldList[oldItemPosition]?.id == newList[newItemPosition]?.id
    }

    // same content when the content ids match, falling back to the group ids
    override fun b(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // If the id matches but the contentId differs, the group counts as changed rather than as
        // a different item.
        return oldList[oldItemPosition]?.let { it.contentId ?: it.id } == newList[newItemPosition]?.let { it.contentId ?: it.id }
    }
}
