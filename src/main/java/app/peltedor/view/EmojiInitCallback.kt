package app.peltedor.view

import androidx.emoji2.text.c_2
import app.logging2.PeltedorLog

class EmojiInitCallback : c_2.e_2() {

    override fun a(throwable: Throwable?) {
        // throwable may be null; the message then ends in "null".
        PeltedorLog.e("EmojiCompat initialization failed:" + throwable?.localizedMessage)
    }

    override fun b() {
        PeltedorLog.d("EmojiCompat initialized")
    }
}
