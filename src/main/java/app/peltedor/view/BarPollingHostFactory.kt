/*
 * Builds a new BarPollingHost on each call. Its visibility check delegates to ViewVisibilityCheck
 * kind 0 for this view and context, and its list refreshes go through ListRecyclerRefresher.
 */
package app.peltedor.view

import android.content.Context
import app.peltedor.bar.BarPollingHost
import com.fentavio.peltedor.PeltedorView
import kotlin.jvm.internal.Lambda

class BarPollingHostFactory(val context: Context, val view: PeltedorView) : Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        val view = BarPollingHost()
        val context = this.context
        val view2 = this.view
        view.isVisibleProvider = { ViewVisibilityCheck(0, view2, context).invoke() as Boolean }
        view.listRefresher = ListRecyclerRefresher(view2)
        return view
    }
}
