/*
 * Logs whether EmojiCompat initialization failed or succeeded.
 */
package app.peltedor.view

import androidx.emoji2.text.EmojiCompat
import app.logging2.PeltedorLog

class EmojiInitCallback : EmojiCompat.InitCallback() {

    override fun onFailed(throwable: Throwable?) {
        // A null throwable or a null message puts the text "null" into this log line.
        PeltedorLog.e("EmojiCompat initialization failed:" + throwable?.localizedMessage)
    }

    override fun onInitialized() {
        PeltedorLog.d("EmojiCompat initialized")
    }
}
