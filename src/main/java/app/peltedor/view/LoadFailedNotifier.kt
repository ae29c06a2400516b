/*
 * Logs the error, then passes it to the view's peltedorListener; with no listener set, only the
 * log line happens.
 */
package app.peltedor.view

import app.logging2.PeltedorLog
import com.fentavio.peltedor.PeltedorView

class LoadFailedNotifier(
    private val peltedorView: PeltedorView,
    private val errorMessage: String,
) : Runnable {

    override fun run() {
        PeltedorLog.d("Sending peltedor load failed callback, errorMessage: $errorMessage")
        peltedorView.peltedorListener?.peltedorLoadFailed(peltedorView, errorMessage)
    }
}
