package app.layers

import peltedor.ui.StoryFrameItem

internal class ItemRefreshAction(
    private val host: StoryGroupView2,
    private val item: StoryFrameItem,
) : Function0<Unit> {
    override fun invoke() {
        // Uses the one-argument form; ForcedRefreshAction passes false explicitly instead.
        host.addLayerDefault(item)
    }
}
