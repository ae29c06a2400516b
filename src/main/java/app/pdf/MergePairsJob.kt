/*
 * Merges a list of PDF files into paired outputs concurrently and reuses earlier results. The
 * first valid file gets its own task with no partner, then the rest are paired two at a time, each
 * in an async task throttled by one semaphore. A task skips merging when its output already exists
 * and is non-empty, records it in this baseName's map inside merger.cache, and returns its
 * position with the file or null.
 */
package app.pdf

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

// ---------------------------------------------------------------------------
// MergePairs Job
// ---------------------------------------------------------------------------

class MergePairsJob(
    private val files: List<File>,
    private val merger: PdfMerger,
    private val baseName: String,
    private val outputDir: File,
) {

    suspend fun CoroutineScope.mergePairs(): List<File> {
        // Files of 100 bytes or less are dropped before isValidPdf runs, and the pair indices
        // below count positions in this filtered list, not in the original one.
        val validFiles = files.filter { it.exists() && it.length() > 100 && merger.isValidPdf(it) }

        // Использование getOrPut для потокобезопасности
        val resultCache = merger.cache.getOrPut(baseName) { ConcurrentHashMap() }

        val tasks = mutableListOf<Deferred<Pair<Int, File?>>>()
        // At least two merges run at once; on an 8-core machine the limit is 4.
        val semaphore = Semaphore(maxOf(2, Runtime.getRuntime().availableProcessors() / 2))

        // --- Обработка форзаца (страницы 0 и 1) ---
        if (validFiles.isNotEmpty()) {
            val index = 0
            val cacheKey = baseName + "_p${index}blank_p${index+1}.pdf"
            val output = resultCache[cacheKey] ?: File(outputDir, cacheKey)

            tasks.add(
                this.async {
                    semaphore.acquire()
                    try {
                        if (!output.exists() || output.length() == 0L) {
                            merger.merge(null, validFiles[0], output)
                        }
                        if (output.exists() && output.length() > 0) {
                            resultCache[cacheKey] = output
                        }
                        Pair(0, if (output.exists() && output.length() > 0) output else null)
                    } finally {
                        semaphore.release()
                    }
                }
            )
        }

        // --- Обработка обычных разворотов ---
        for (i in 1 until validFiles.size step 2) {
            val file1 = validFiles[i]
            // With an even count of valid files, the last pair gets null here: 4 files give tasks
            // for (null, f0), (f1, f2) and (f3, null).
            val file2 = validFiles.getOrNull(i + 1)
            val cacheKey = "${baseName}_p${i + 1}_p${i + 2}.pdf"
            val output = resultCache[cacheKey] ?: File(outputDir, cacheKey)

            // Используем coerceAtLeast для безопасной индексации
            val pageIndex = (i - 1).coerceAtLeast(0) / 2 + 1

            tasks.add(
                this.async {
                    semaphore.acquire()
                    try {
                        if (!output.exists() || output.length() == 0L) {
                            merger.merge(file1, file2, output)
                        }
                        if (output.exists() && output.length() > 0) {
                            resultCache[cacheKey] = output
                        }
                        Pair(pageIndex, if (output.exists() && output.length() > 0) output else null)
                    } finally {
                        semaphore.release()
                    }
                }
            )
        }

        // Tasks that end with no non-empty output are dropped without notice, so the list can be
        // shorter than the task count.
        return tasks.awaitAll()
            .sortedBy { it.first }
            .mapNotNull { it.second }
    }
}
