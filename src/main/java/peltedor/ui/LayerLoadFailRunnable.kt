/*
 * Wraps the owner's onLayerLoadFail in a Runnable, so the call can be scheduled wherever a
 * Runnable is accepted.
 */
package peltedor.ui

class LayerLoadFailRunnable(val owner: StoryGroupItem) : Runnable {
    override fun run() {
        owner.onLayerLoadFail()
    }
}
