package peltedor.ui

// DismissLambda: sets active to false
class DismissLambda(private val owner: ScreenLayer) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // Always returns true, reporting the dismissal as handled.
        owner.active = false
        return true
    }
}
