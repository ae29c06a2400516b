package androidx.emoji2.bundled

import android.content.Context
import androidx.emoji2.text.EmojiCompat

/**
 * Stand-in for emoji2-bundled, which the registry does not serve: it carries no emoji font, so
 * loading reports failure and EmojiCompat leaves text to the system's own emoji.
 */
class BundledEmojiCompatConfig(context: Context) : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { callback ->
    callback.onFailed(IllegalStateException("no bundled emoji font"))
})
