/*
 * Decides whether the device looks rooted and stores the flag on AnalyticsHolder's shared device
 * profile. Build tags are checked first, then a fixed list of su paths, then a `which su` process.
 * Each later check runs only if the earlier ones found nothing.
 */
package app.rootcheck

import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.util.DeviceInfo

/**
 * Looks for signs of root access on the IO dispatcher and stores the result
 * in the device profile.
 */
internal suspend fun CoroutineScope.rootCheckLauncher() {
    withContext(Dispatchers.IO) {
        val profile = AnalyticsHolder.deviceProfile
        val tags = Build.TAGS
        // Because of `||`, builds whose tags contain test-keys skip the file and process checks
        // entirely.
        profile.rooted = (tags != null && tags.contains("test-keys")) || run {
            var shellGranted = false
            for (path in arrayOf(
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su",
                "/su/bin/su",
            )) {
                // The first existing path stops the scan.
                if (File(path).exists()) {
                    shellGranted = true
                    break
                }
            }
            // fallback: check via which
            if (!shellGranted) {
                var process: Process? = null
                try {
                    val runtime = DeviceInfo.runtime()
                    process = runtime.exec(arrayOf("/system/xbin/which", "su"))
                    val br = BufferedReader(
                        InputStreamReader(process.inputStream)
                    )
                    // Any output line from which counts as su found; immediate end of output
                    // (null) means not found.
                    shellGranted = br.readLine() != null
                } catch (e: Throwable) {
                    // Any failure, including a missing which binary, counts as not rooted.
                    shellGranted = false
                } finally {
                    // Destroys the child process whether the read succeeded or failed.
                    process?.destroy()
                }
            }
            shellGranted
        }
    }
}
