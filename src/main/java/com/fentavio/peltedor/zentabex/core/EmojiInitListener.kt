package com.fentavio.peltedor.zentabex.core

import androidx.emoji2.text.EmojiCompat
import app.logging2.PeltedorLog

/**
 * Logs how the emoji set the feed's texts use finished loading.
 */
internal class EmojiInitListener : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        PeltedorLog.debug("EmojiCompat initialized")
    }

    override fun onFailed(throwable: Throwable?) {
        PeltedorLog.warn("EmojiCompat failed: ${throwable?.message}")
    }
}
