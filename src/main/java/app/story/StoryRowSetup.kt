package app.story

import android.view.View
import app.ui.binding.PeltedorBindingBase
import com.fentavio.peltedor.PeltedorInit
import app.startup2.StartupHelper

/**
 * Starts the home feed's stories row: the row's listener, then the stories SDK's init with the
 * app's stories token, which loads the story groups.
 */
class StoryRowSetup(private val holder: StoryViewHolder, private val view: View) : Runnable {
    override fun run() {
        val peltedorView = (holder.binding as PeltedorBindingBase).peltedorView
        peltedorView.peltedorListener = StoryListener(holder, view, null, null)
        peltedorView.peltedorInit = PeltedorInit(StartupHelper.peltedorConfigValue())
    }
}
