package handlers

/** The feedback form's send result handler, under the name the form's submit listener uses. */
typealias CompletionHandler = app.home.listeners.AuthorizationResultCallback
