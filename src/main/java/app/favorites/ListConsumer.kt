package app.favorites

/** A callback handed the result of a load: a list, or a success flag. */
typealias ListConsumer = (Any?) -> Unit
