package app.locator

import com.zenmefen.edergi.application.Emag

// The entry-point lookup some holders import from here; it is the companion's member.
fun <T> Emag.Companion.resolveService(entryPoint: Class<T>): T = Emag.resolveService(entryPoint)
