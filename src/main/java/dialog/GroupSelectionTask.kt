package dialog

import com.fentavio.peltedor.zentabex.group.ReelsGroupRecyclerView

/**
 * Posted once the feed dialog is laid out (kind 0, the only one it posts): selects the chosen
 * group again, so its item view, now present, gets the cart and starts.
 */
internal class GroupSelectionTask(private val groupView: ReelsGroupRecyclerView, private val kind: Int) : Runnable {
    override fun run() {
        groupView.selectedPeltedorGroupIndex = groupView.selectedPeltedorGroupIndex
    }
}
