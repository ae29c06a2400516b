/*
 * Wraps sockets and plain input streams as Sink and Source objects and offers buffered wrappers
 * around them. The socket variants create one SocketSupport timeout per call and use it twice,
 * once in the raw stream wrapper and once to wrap the result, while streamSource uses a plain
 * Timeout.
 */
package net.zennedor

import net.zennedor.internal.SocketSupport
import java.io.IOException
import java.io.InputStream
import java.net.Socket

object SocketStreams {
    @JvmStatic
    fun asBufferedSink(sink: Sink): BufferedSinkImpl {
        return BufferedSinkImpl(sink)
    }

    @JvmStatic
    fun asBufferedSource(source: Source): BufferedSourceImpl {
        return BufferedSourceImpl(source)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun socketSink(socket: Socket): Sink {
        val timeout: WatchdogTimeout = SocketSupport(socket)
        return timeout.sink(SinkWrapper(socket.getOutputStream(), timeout))
    }

    @JvmStatic
    fun streamSource(inputStream: InputStream): StreamSourceImpl {
        return StreamSourceImpl(inputStream, Timeout())
    }

    @JvmStatic
    @Throws(IOException::class)
    fun socketSource(socket: Socket): Source {
        val timeout: WatchdogTimeout = SocketSupport(socket)
        return timeout.source(StreamSourceImpl(socket.getInputStream(), timeout))
    }
}
