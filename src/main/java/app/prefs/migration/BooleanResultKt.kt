package app.prefs.migration

/**
 * Rethrows the failure carried by a resumed coroutine result, otherwise returns [value].
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal fun Any?.boxResult(value: Boolean): Boolean {
    // Result.Failure is internal to the stdlib, hence the suppression; a failed result rethrows
    // instead of yielding value.
    if (this is Result.Failure) throw this.exception

    return value
}
