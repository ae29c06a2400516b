package app.profile.listeners

/**
 * The retry button of the dialog shown when a promotion code is refused (kind 0): the dialog is
 * already gone and the code page stays open for another code.
 */
class DismissCallback(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
