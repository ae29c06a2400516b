package app.share

/** A view or holder whose share button hands its share request to the owner. */
interface ShareRequestHost {
    val onShareRequest: () -> Unit
}
