package app.reels

internal class UserSeekEndCallback(private val receiver: PeltedorReelsView) : () -> Unit {
    override fun invoke() {
        // Shows the controls again through PeltedorReelsView's static helper.
        PeltedorReelsView.showControls(receiver)
    }
}
