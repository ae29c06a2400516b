/*
 * Copies the stream's remaining bytes into memory, closes the stream, and returns them as a
 * ByteArrayInputStream.
 */
package app.ui.binding

import java.io.ByteArrayInputStream
import java.io.InputStream

fun InputStream.toByteArrayStream(): ByteArrayInputStream {
    return ByteArrayInputStream(use { it.readBytes() })
}
