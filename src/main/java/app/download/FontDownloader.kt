package app.download

import android.content.Context
import android.graphics.Typeface
import app.logging2.PeltedorLog
import java.io.File
import java.net.URL
import java.util.concurrent.Executors

/**
 * Gives the typeface of a [FontData]: its own, a downloaded font file (kept in the cache
 * folder), or a system family by name; the default when none can be had.
 */
class FontDownloader(private val context: Context) {
    fun loadFont(font: FontData, callback: (Typeface) -> Unit) {
        font.typeface?.let { return callback(it) }
        val url = font.url
        if (url.isNullOrBlank()) {
            callback(font.name?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT)
            return
        }
        executor.execute {
            val typeface = try {
                val file = File(context.cacheDir, "peltedor-font-" + url.hashCode())
                if (!file.exists()) {
                    val partial = File(file.path + ".part")
                    URL(url).openStream().use { input -> partial.outputStream().use { input.copyTo(it) } }
                    partial.renameTo(file)
                }
                Typeface.createFromFile(file)
            } catch (e: Exception) {
                PeltedorLog.error("cannot download font ${e.localizedMessage}")
                Typeface.DEFAULT
            }
            callback(typeface)
        }
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}
