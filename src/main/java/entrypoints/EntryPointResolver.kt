package entrypoints

import com.zenmefen.edergi.application.Emag

/**
 * Reads an entry point of the application's component (the role of Hilt's EntryPoints.get) for
 * code that is not injected.
 */
object EntryPointResolver {
    fun <T> resolve(app: Emag.Companion, entryPoint: Class<T>): T = app.resolveService(entryPoint)

    fun <T> resolveService(app: Emag.Companion, entryPoint: Class<T>): T = app.resolveService(entryPoint)
}
