package com.fentavio.peltedor.zentabex.core

/**
 * The feed's name for the SDK's EmojiCompat init callback.
 */
internal typealias EmojiInitListener = app.peltedor.view.EmojiInitCallback
