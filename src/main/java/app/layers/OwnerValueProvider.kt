package app.layers

class OwnerValueProvider(private val owner: StoryGroupView2) : () -> Any? {
    /**
     * Returns whatever captureBitmap yields on each call; nothing is cached.
     */
    override fun invoke(): Any? = owner.captureBitmap()
}
