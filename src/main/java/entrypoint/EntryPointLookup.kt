package entrypoint

import android.content.Context
import com.zenmefen.edergi.application.Emag
import dagger.hilt.EntryPoints

// Entry points looked up from a context: the application's component answers them.
fun <T> resolveComponent(entryPoint: Class<T>, context: Context): T = EntryPoints.get(context.applicationContext, entryPoint)

fun <T> Emag.Companion.getEntryPoint(entryPoint: Class<T>): T = resolveService(entryPoint)
