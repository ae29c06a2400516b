package paths

import java.io.File

object PathUtils {
    // The folder a file path sits in ("" for a bare name).
    fun parentDirectory(path: String): String = File(path).parent ?: ""
}
