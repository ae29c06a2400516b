/*
 * Enumerates the four possible outcomes of a select registration attempt.
 */
package app.select

internal enum class SelectResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;
}
