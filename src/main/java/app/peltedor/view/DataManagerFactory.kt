/*
 * Builds a ReelsDataManager from the context, the view's current peltedorInit and its tracker.
 * Loaded groups are wired to GroupsLoadedHandler and load failures to LoadErrorDispatcher, both
 * bound to the same view.
 */
package app.peltedor.view

import android.content.Context
import app.peltedor.data.ReelsDataManager
import com.fentavio.peltedor.PeltedorView
import kotlin.jvm.internal.Lambda

class DataManagerFactory(val context: Context, val view: PeltedorView) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val peltedorInit = this.view.peltedorInit
        val peltedorTracker = PeltedorView.getPeltedorTracker(this.view)
        val data =
            ReelsDataManager(this.context, peltedorInit, peltedorTracker)
        data.onGroupsLoaded = GroupsLoadedHandler(this.view)
        data.onLoadError = LoadErrorDispatcher(this.view)
        return data
    }
}
