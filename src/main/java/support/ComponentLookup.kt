package support

import com.zenmefen.edergi.application.Emag

/**
 * Reads an entry point of the application's component for code that is not injected.
 */
object ComponentLookup {
    fun <T> fromCompanion(app: Emag.Companion, entryPoint: Class<T>): T = app.resolveService(entryPoint)
}
