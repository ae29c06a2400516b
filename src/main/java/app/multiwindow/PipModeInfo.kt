/*
 * Carries one flag saying whether picture-in-picture mode is on.
 */
package app.multiwindow

class PipModeInfo(val pipMode: Boolean)
