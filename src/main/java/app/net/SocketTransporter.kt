/*
 * Holds a socket, its data streams and a closed flag, and closes all three once under a lock.
 */
package app.net

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.Socket

class SocketTransporter @Throws(IOException::class) constructor() {

    val socket: Socket = Socket()
    val lock = Any()
    lateinit var dataInput: DataInputStream
    lateinit var dataOutput: DataOutputStream

    /**
     * Volatile so that checkNotClosed sees a close made on another thread without taking the lock.
     */
    @Volatile
    var closed: Boolean = false

    /**
     * The streams are opened only if the socket is already connected and open; otherwise they stay
     * uninitialized.
     */
    init {
        if (socket.isConnected && !socket.isClosed) {
            dataInput = DataInputStream(socket.getInputStream())
            dataOutput = DataOutputStream(socket.getOutputStream())
        }

        if (socket.isClosed) {
            closed = true
        }
    }

    // Reading each stream throws if it was never initialized.
    fun checkStreams() {
        dataInput
        dataOutput
    }

    fun close() {
        // The lock and the flag make close run only once. Each step swallows its own exception,
        // including one from an uninitialized stream, so the later steps still run.
        synchronized(lock) {
            if (!closed) {
                closed = true
                try {
                    dataInput.close()
                } catch (ignored: Exception) {
                }

                try {
                    dataOutput.close()
                } catch (ignored: Exception) {
                }

                try {
                    socket.close()
                } catch (ignored: Exception) {
                }

            }
        }
    }

    @Throws(Exception::class)
    fun checkNotClosed() {
        if (closed) {
            throw Exception("FetchFileResourceTransporter is already closed.")
        }
    }
}
