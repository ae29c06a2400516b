package app.newsletter2

/** The newsletter row's logo-loaded callback ([ImageReadyCallback]) under the names the row adapter and the retry task use. */
typealias ImageCallback = ImageReadyCallback
typealias ListenHolderCallback = ImageReadyCallback
