package app.view

/**
 * The product list's name for the view helpers of app.widget.ViewAttacher.
 */
typealias ViewAttacher = app.widget.ViewAttacher
