/*
 * Hands an error message to LoadFailedNotifier on the main thread, whatever thread invoke is
 * called from.
 */
package app.peltedor.view

import android.os.Handler
import android.os.Looper
import com.fentavio.peltedor.PeltedorView

class LoadErrorDispatcher(private val peltedorView: PeltedorView) : Function1<String, Unit> {

    override fun invoke(errorMessage: String) {
        Handler(Looper.getMainLooper())
            .post(LoadFailedNotifier(peltedorView, errorMessage))
    }
}
