/*
 * Runs the same setup as StoryShowListener: it tells the listener, then sets a mutable copy of the
 * groups, the play mode and the starting index. Finally it clears the given fragment's
 * onFragmentStart.
 */
package app.peltedor.view

import app.pinicon.PeltedorGroupItem
import com.fentavio.peltedor.PlayMode
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.storylypresenter.PeltedorDialogFragment

class StoryShownLambda(
    private val peltedorView: PeltedorView,
    private val storyGroups: List<PeltedorGroupItem>,
    private val playMode: PlayMode,
    private val index: Int,
    private val fragment: PeltedorDialogFragment,
) : Function0<Unit> {

    override fun invoke() {
        peltedorView.peltedorListener?.peltedorStoryShown(peltedorView)
        peltedorView.playerFragment?.groupItems = storyGroups.toMutableList()
        val dialog = peltedorView.playerFragment
        dialog?.playMode = playMode
        dialog?.setCurrentIndex(index)
        // Clearing this means a later start of the fragment does not run this setup again.
        fragment.onFragmentStart = null
    }
}
