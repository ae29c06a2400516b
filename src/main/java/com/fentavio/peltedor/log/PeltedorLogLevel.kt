package com.fentavio.peltedor.log

/**
 * Ordered from most to least verbose; OFF silences every line.
 */
enum class PeltedorLogLevel { DEBUG, WARNING, ERROR, OFF }

interface PeltedorLogListener {
    fun onSTRLogReceived(log: String)
}
