/*
 * Two values, SHOW and HIDE, for a shown-or-hidden choice.
 */
package app.feed

enum class Visibility {
    SHOW,
    HIDE
}
