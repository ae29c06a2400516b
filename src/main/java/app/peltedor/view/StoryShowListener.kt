/*
 * When the player dialog is shown, tells the listener first. It then gives the player fragment a
 * mutable copy of the group items, the play mode and the starting index.
 */
package app.peltedor.view

import android.content.DialogInterface
import app.pinicon.PeltedorGroupItem
import com.fentavio.peltedor.PlayMode
import com.fentavio.peltedor.PeltedorView

class StoryShowListener(
    private val peltedorView: PeltedorView,
    private val groupItems: List<PeltedorGroupItem>,
    private val playMode: PlayMode,
    private val index: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        peltedorView.peltedorListener?.peltedorStoryShown(peltedorView)
        peltedorView.playerFragment?.groupItems = groupItems.toMutableList()
        val dialog = peltedorView.playerFragment
        dialog?.playMode = playMode
        dialog?.setCurrentIndex(index)
        // Clears itself so that later shows of the dialog do not repeat this setup.
        peltedorView.playerFragment?.setOnShowListener(null)
    }
}
