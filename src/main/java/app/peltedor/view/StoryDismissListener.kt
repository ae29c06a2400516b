package app.peltedor.view

import android.content.DialogInterface
import com.fentavio.peltedor.PeltedorView

class StoryDismissListener(private val peltedorView: PeltedorView) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface?) {
        peltedorView.onPlayerDismissed()
        // Unregisters itself, so later dismissals do not call onPlayerDismissed() again.
        peltedorView.playerFragment?.setOnDismissListener(null)
    }
}
