/*
 * Records a layer interaction with the tracker, then reports it to the host only when the story
 * group, the current story and the component are all present.
 */
package peltedor.group.view

import app.peltedor.bar.AnalyticsEvent
import app.pinicon.PeltedorLayerItem
import com.fentavio.peltedor.StoryComponent
import zc.B_2

internal class StoryLayerInteractionHandler(val presenter: GroupView) : (AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, B_2?, ((Any?) -> Any?)?) -> Unit {
    override fun invoke(analyticsEvent: AnalyticsEvent, layerItem: PeltedorLayerItem?, storyComponent: StoryComponent?, componentData: B_2?, customPayload: ((Any?) -> Any?)?) {
        presenter.peltedorTracker.track(
            analyticsEvent,
            presenter.peltedorGroupItem,
            presenter.currentStoryItem,
            layerItem,
            storyComponent,
            componentData,
            customPayload
        )
        // Both public models are built from the presenter's current items; if either is null, or
        // storyComponent is null, only the tracking above happens.
        val publicStoryGroup = presenter.peltedorGroupItem?.toStoryGroup()
        val publicStory = presenter.currentStoryItem?.toStory()
        if (publicStoryGroup != null && publicStory != null && storyComponent != null) {
            presenter.onStoryLayerInteraction
                .invoke(
                    publicStoryGroup,
                    publicStory,
                    storyComponent
                )
            // Runs only after the host callback has returned.
            presenter.onLayerInteracted()
        }
    }
}
