/*
 * Property delegate that, after each assignment, repopulates the feed's story group view from the
 * assigned item, or with null when cleared.
 */
package app.reels2

import app.pinicon.PeltedorGroupItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GroupItemChangeObserver(
    val feed: ReelsZentaBexView
) : ObservableProperty<PeltedorGroupItem?>(null) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: PeltedorGroupItem?,
        newValue: PeltedorGroupItem?
    ) {
        // Reading the property here already gives newValue, because ObservableProperty stores the
        // value before calling afterChange.
        feed.storyGroupView?.populateView(feed.peltedorGroupItem?.toStoryGroup())
    }
}
