package app.tasks

/** The view model factories' name for [ControllerBinder] (its kotlinClassOf). */
typealias ProductInfoCallback = ControllerBinder
