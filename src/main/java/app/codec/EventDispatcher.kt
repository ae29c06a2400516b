package app.codec

/** The audio renderer's event dispatcher, which hands errors on to the player's listener. */
typealias EventDispatcher = androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher
