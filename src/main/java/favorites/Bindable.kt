package favorites

/** The holders of this package name app.holders.Bindable here. */
typealias Bindable = app.holders.Bindable
