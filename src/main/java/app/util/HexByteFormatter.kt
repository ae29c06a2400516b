/*
 * Narrows a number to a byte, then hex: 256 gives "00".
 */
package app.util

object HexByteFormatter : (Number) -> String by { String.format("%02x", it.toByte()) }
