package app.di

import com.zenmefen.edergi.application.Emag

// Entry-point lookups some screens import from here; they are the companion's members.
fun <T> Emag.Companion.resolveService(entryPoint: Class<T>): T = Emag.resolveService(entryPoint)

fun <T> Emag.Companion.getService(entryPoint: Class<T>): T = Emag.getService(entryPoint)
