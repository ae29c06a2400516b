package app.capture

/** The capture callback of the additions sheet: kind 1 of the dispatch lambda shares the captured cover. */
typealias FragmentCaptureCallback = app.content.DispatchLambda
