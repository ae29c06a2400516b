package com.zenmefen.edergi

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.startup2.StartupHelper
import backend.BackendServer
import com.fentavio.peltedor.stub.StoriesStubServer
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start in its host (README, "Start the app"): starts the backend and stories stand-ins, lets
 * Robolectric create the application the manifest names (Emag, as TestEmag), launches the
 * manifest's launcher activity, follows every activity of the app it starts until none is started
 * for a while, and writes
 * what the last one shows to the folder the setting `edergi.start.out` names: `screen.txt` (the
 * view tree, with the texts shown) and `screen.png`. Runs only when that setting is given. The
 * window is tall enough for every row of the home page's list to be laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestEmag::class, qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {

    @Test
    fun start() {
        val out = System.getProperty("edergi.start.out")
        assumeTrue(out != null)
        val backend = BackendServer().start()
        // The stories service stand-in, on its own port, knows the app's stories token.
        System.setProperty("peltedor.stub.url", System.getProperty("peltedor.stub.url") ?: "http://127.0.0.1:8090")
        StoriesStubServer.stories[StartupHelper.peltedorConfigValue()] = StoriesStubServer.stories[StoriesStubServer.DEMO_TOKEN]!!
        StoriesStubServer.start()
        try {
            val activity = follow()
            val dir = File(out!!).apply { mkdirs() }
            val root = activity.window.decorView
            File(dir, "screen.txt").writeText(activity.javaClass.name + "\n" + tree(root, ""))
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            File(dir, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Start: ${activity.javaClass.name} shown; written to ${dir.absolutePath}")
        } finally {
            backend.stop()
            StoriesStubServer.stop()
        }
    }

    companion object {
        /**
         * Launches the manifest's launcher activity and follows every activity of the app it starts
         * until none is started for [quietMillis]; returns the last one.
         */
        fun follow(quietMillis: Long = 5_000): Activity {
            val app = RuntimeEnvironment.getApplication()
            var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            var quietSince = System.currentTimeMillis()
            while (System.currentTimeMillis() - quietSince < quietMillis) {
                // Network replies arrive on other threads; the main looper runs what they post.
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                val next = shadowOf(app).nextStartedActivity ?: continue
                // An intent for another app (a link, a share) is named, not followed.
                if (next.component?.packageName != app.packageName) { println("Start: not followed: $next"); continue }
                activity = launch(next)
                quietSince = System.currentTimeMillis()
            }
            return activity
        }

        private fun launch(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        fun tree(view: View, indent: String): String {
            if (view.visibility != View.VISIBLE) return ""
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
            val line = "$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text\n"
            return line + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { tree(g.getChildAt(it), "$indent  ") } } ?: "")
        }
    }
}
