package app.peltedor.view

import com.fentavio.peltedor.PeltedorView
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback that calls the view's onPlayerDismissed() each time it is invoked.
 */
class ViewRefreshAction(val view: PeltedorView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        view.onPlayerDismissed()
    }
}
