package core

/**
 * Stand-in for the app's decoder of its hidden settings, which is not part of the sources. It
 * decodes nothing: the text is handed on as it is, so callers get a neutral, non-empty value
 * where they pass one.
 */
fun String.decrypt(): String = this
