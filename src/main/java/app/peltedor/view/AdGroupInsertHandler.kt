/*
 * Inserts an ad group into the player's group list and posts notifyItemInserted for that index to
 * the main looper, so the adapter update runs on the UI thread. Without a player fragment nothing
 * happens.
 */
package app.peltedor.view

import android.os.Handler
import android.os.Looper
import app.pinicon.PeltedorGroupItem
import com.fentavio.peltedor.PeltedorView
import kotlin.jvm.internal.Lambda

class AdGroupInsertHandler(val view: PeltedorView) : Lambda<Unit>(2),
    Function2<PeltedorGroupItem, PeltedorGroupItem, Unit> {
    override fun invoke(groupItem: PeltedorGroupItem, adGroupItem: PeltedorGroupItem) {
        val s = this.view.playerFragment
        if (s != null) {
            val presenter = s.peltedorPresenter()
            // The ad group goes right after the group it belongs to
            val indexOf: Int = presenter.peltedorGroupItems.indexOf(groupItem) + 1
            presenter.peltedorGroupItems.add(indexOf, adGroupItem)
            Handler(Looper.getMainLooper()).post { presenter.adapter?.notifyItemInserted(indexOf) }
        }
    }
}
