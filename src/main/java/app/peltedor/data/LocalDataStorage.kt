package app.peltedor.data

import android.content.Context
import kotlinx.serialization.json.Json
import java.io.File

/**
 * The last stories answer of each token and its cache metadata, as files in the app's private
 * folder.
 */
internal class LocalDataStorage(context: Context) {
    private val folder = File(context.filesDir, "peltedor")
    val json = Json { ignoreUnknownKeys = true }

    fun read(key: String): String? = File(folder, key).takeIf { it.exists() }?.readText()

    fun write(key: String, data: String): Boolean = try {
        folder.mkdirs()
        File(folder, key).writeText(data)
        true
    } catch (e: Exception) {
        false
    }

    companion object {
        fun dataKey(peltedorId: String) = "data-" + Integer.toHexString(peltedorId.hashCode())

        fun metadataKey(peltedorId: String) = "metadata-" + Integer.toHexString(peltedorId.hashCode())
    }
}
