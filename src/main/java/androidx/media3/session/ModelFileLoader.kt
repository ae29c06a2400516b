/*
 * Serves as several callbacks over one stored object, slaves, which each method casts to the type
 * it needs. As a file-task listener it reads a file of float tensors and renames the tensors
 * through RuleRegistry's table. It builds a RuleRegistry from the result. For each manifest entry
 * it then downloads that entry's rule file, or hands the local file straight to a
 * RuleFileCallback. A failure while reading, remapping or building the registry leaves every entry
 * untouched.
 */
package androidx.media3.session

import android.os.RemoteException
import app.download.AsyncFileTask
import app.rules.FloatTensor
import app.rules.ModelStorage
import app.rules.RuleFileCallback
import app.rules.RuleManifest
import app.rules.RuleRegistry
import app.safety.ErrorLogger
import org.json.JSONObject
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

class ModelFileLoader(
    val slaves: Any,
) : y0_2.c_2,
    e2_2.f_2,
    AsyncFileTask.FileTaskListener {

    /**
     * Passes the callback id with a field of slaves to the binder; a RemoteException from that
     * call goes to the caller.
     */
    @Throws(RemoteException::class)
    override fun a(
        binder: s_2,
        callbackId: Int,
    ) {
        binder.Q((slaves as y0_2).c, callbackId)
    }

    override fun c(info: r1_2.d_2) {
        (slaves as e2_2).g.t.Y()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFileLoaded(file: File) {
        // The cast is unchecked, so a wrong element type only shows up when an entry is read in
        // the loop.
        val manifestEntries = slaves as ArrayList<RuleManifest.RuleEntry>
        val tensorMap = file.loadModels()
        var ruleRegistry: RuleRegistry? = null
        val remappedMap = tensorMap?.remapModels()
        if (remappedMap != null) {
            try {
                ruleRegistry = RuleRegistry(remappedMap)
            } catch (exception: Exception) {
                ruleRegistry = null
            }
        }
        // With no registry (file unreadable, remap returned null or the constructor threw), no
        // rule file is fetched or loaded.
        if (ruleRegistry != null) {
            var entryIndex = 0
            while (entryIndex < manifestEntries.size) {
                val entry = manifestEntries[entryIndex]
                // The name depends only on prefix and version: prefix "p" and version 3 give
                // "p_3_rule". An already saved version is reused instead of downloaded again.
                val saveName = "${entry.prefix}_${entry.version}_rule"
                val callback = RuleFileCallback(entry, ruleRegistry)
                val localFile = File(ModelStorage.directory, saveName)
                val url = entry.url
                // With a null url the local path goes to the callback even when that file does not
                // exist.
                if (url != null && !localFile.exists()) {
                    AsyncFileTask(url, localFile, callback).execute()
                } else {
                    callback.onFileLoaded(localFile)
                }
                entryIndex++
            }
        }
    }

    /**
     * Returns null without reading while ModelStorage is disabled in the logger. An Exception,
     * such as a malformed header, returns null unlogged. Any other Throwable is logged first.
     */
    private fun File.loadModels(): Map<String, FloatTensor>? {
        if (ErrorLogger.isDisabled(ModelStorage::class.java)) {
            return null
        }
        return try {
            loadModelsUnsafe()
        } catch (exception: Exception) {
            null
        } catch (throwable: Throwable) {
            ErrorLogger.logException(ModelStorage::class.java, throwable)
            null
        }
    }

    // Layout: little-endian header length, a JSON header mapping names to shapes,
    // then the little-endian float weights in sorted name order.
    private fun File.loadModelsUnsafe(): Map<String, FloatTensor>? {
        val fileInputStream = FileInputStream(this)
        // The whole file is read into content, sized by available().
        val availableBytes = fileInputStream.available()
        val dataInputStream = DataInputStream(fileInputStream)
        val content = ByteArray(availableBytes)
        dataInputStream.readFully(content)
        dataInputStream.close()
        // Fewer than 4 bytes cannot hold the header length.
        return if (availableBytes < 4) {
            null
        } else {
            val headerSizeBuffer = ByteBuffer.wrap(content, 0, 4)
            headerSizeBuffer.order(ByteOrder.LITTLE_ENDIAN)
            val headerSize = headerSizeBuffer.int
            // The header must fit after its 4-byte length: a headerSize of 20 needs at least 24
            // bytes.
            if (availableBytes < headerSize + 4) {
                null
            } else {
                val header = JSONObject(String(content, 4, headerSize, Charsets.UTF_8))
                val keysIterator = header.names()
                val keyCount = keysIterator.length()
                val keys = Array(keyCount) { keysIterator.getString(it) }
                // Sorting sets the order of the weights: keys "b" and "a" are read as a's weights
                // first, then b's.
                keys.sort()
                val result = HashMap<String, FloatTensor>()
                var offset = headerSize + 4
                for (key in keys) {
                    val shapeArray = header.getJSONArray(key)
                    val dimensionCount = shapeArray.length()
                    val dimensions = IntArray(dimensionCount)
                    var elementCount = 1
                    for (dimensionIndex in 0 until dimensionCount) {
                        dimensions[dimensionIndex] = shapeArray.getInt(dimensionIndex)
                        // The element count is the product of the shape: [2, 3] gives 6 floats, so
                        // 24 bytes.
                        elementCount *= dimensions[dimensionIndex]
                    }
                    val tensorBytes = elementCount * 4
                    val newOffset = offset + tensorBytes
                    // Running past the end rejects the whole file, not just this tensor. With
                    // headerSize 20 and one [2, 3] tensor, the offset goes from 24 to 48, so the
                    // file needs at least 48 bytes.
                    if (newOffset > availableBytes) {
                        return null
                    }
                    val weightBuffer = ByteBuffer.wrap(content, offset, tensorBytes)
                    weightBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val tensor = FloatTensor(dimensions)
                    // The float view keeps the little-endian order set on weightBuffer.
                    weightBuffer.asFloatBuffer().get(tensor.data, 0, elementCount)
                    result[key] = tensor
                    offset = newOffset
                }
                result
            }
        }
    }

    private fun Map<String, FloatTensor>.remapModels(): HashMap<String, FloatTensor>? {
        val result = HashMap<String, FloatTensor>()
        val remapping: Map<String, String>? =
            if (!ErrorLogger.isDisabled(RuleRegistry::class.java)) {
                try {
                    // A Throwable while reading the table is logged and treated as no remapping.
                    RuleRegistry.logErrors
                } catch (throwable: Throwable) {
                    ErrorLogger.logException(RuleRegistry::class.java, throwable)
                    null
                }
            } else {
                null
            }
        for ((key, value) in entries) {
            // Names missing from the table, or all names when there is no table, are kept
            // unchanged.
            val mappedKey = if (remapping != null && remapping.containsKey(key)) remapping[key] else key
            if (mappedKey == null) {
                // A name that the table maps to null makes the whole remap fail.
                return null
            }
            // If two names map to the same key, the one iterated later replaces the earlier.
            result[mappedKey] = value
        }
        return result
    }
}
