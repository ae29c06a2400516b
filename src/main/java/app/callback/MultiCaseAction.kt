/*
 * One callback class in which kind chooses how the value reaches target: forwarding a list or an
 * issue, saving a String through a SharedPreferences editor, or refreshing a magazine header's
 * category list.
 */
package app.callback

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import app.dispatch.ViewActionRunnable
import app.favorites.ListConsumer
import app.library.callbacks.BookmarksResourceHandler
import app.startup2.StartupHelper
import com.zenmefen.edergi.ui.viewholders.papers.MagazinesHeaderHolder
import ui.collection2.categoryAdapter
import ui.collection2.refresh
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.content.Issue

/**
 * Shared lambda implementation; [kind] selects how [target] handles the value.
 */
class MultiCaseAction(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> @Suppress("UNCHECKED_CAST") (target as (List<*>?) -> Unit).invoke(value as List<*>?)
            1 -> (target as ListConsumer).invoke(value as List<*>?)
            2 -> (target as BookmarksResourceHandler).invoke(value as Issue?)
            3 -> {
                val editor = target as SharedPreferences.Editor
                editor.putString(StartupHelper.en(), value as String)
                editor.apply()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val categories = (value as List<Category>?)?.toMutableList()?.also { it.add(0, Category.dummy) }
                val ctrl = target as MagazinesHeaderHolder
                ctrl.categoryAdapter.categories = categories?.toList()
                ctrl.categoryAdapter.refresh()
                // The ViewActionRunnable of kind 5 runs on the main thread 100 ms later, after the
                // adapter has been refreshed.
                Handler(Looper.getMainLooper()).postDelayed(ViewActionRunnable(ctrl, 5), 100)
            }
        }
    }
}
