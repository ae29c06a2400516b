package app.ui

import android.content.Context
import androidx.profileinstaller.ProfileInstaller

/**
 * Writes the app's baseline profile once the start has settled; kind 0 is the only one. The write
 * reads and copies files, so it runs on a thread of its own, not on the handler's looper.
 */
class ProfileInstallerTask(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        Thread { ProfileInstaller.writeProfile(context) }.start()
    }
}
