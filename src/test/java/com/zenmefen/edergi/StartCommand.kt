package com.zenmefen.edergi

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.startup2.StartupHelper
import backend.BackendServer
import com.fentavio.peltedor.stub.StoriesStubServer
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start in its host (README, "Start the app"): starts the backend and stories stand-ins, lets
 * Robolectric create the application the manifest names (Emag, as PushTestEmag, which starts the
 * push stand-in first), launches the
 * manifest's launcher activity, follows every activity of the app it starts until none is started
 * for a while, and writes
 * what the last one shows to the folder the setting `edergi.start.out` names: `screen.txt` (the
 * view tree, with the texts shown) and `screen.png`. Runs only when that setting is given. The
 * window is tall enough for every row of the home page's list to be laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PushTestEmag::class, qualifiers = "h1600dp")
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
        // The push SDK's stand-in server, which the host started before the app.
        val push = (RuntimeEnvironment.getApplication() as PushTestEmag).push
        try {
            val activity = AppDriver.follow(launcher(), 5_000)
            val dir = File(out!!).apply { mkdirs() }
            val root = activity.window.decorView
            File(dir, "screen.txt").writeText(activity.javaClass.name + "\n" + tree(root, ""))
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            File(dir, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Start: ${activity.javaClass.name} shown; written to ${dir.absolutePath}")
            println("Start: the push stand-in received ${push.sessions.size} session(s), ${push.tokens.size} token(s), events ${push.events.map { it.get("code")?.asString }}")
        } finally {
            backend.stop()
            StoriesStubServer.stop()
        }
    }

    companion object {
        /** The manifest's launcher activity's intent. */
        fun launcher(): Intent = RuntimeEnvironment.getApplication().let { it.packageManager.getLaunchIntentForPackage(it.packageName)!! }

        fun tree(view: View, indent: String): String {
            if (view.visibility != View.VISIBLE) return ""
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
            val line = "$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text\n"
            return line + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { tree(g.getChildAt(it), "$indent  ") } } ?: "")
        }
    }
}
