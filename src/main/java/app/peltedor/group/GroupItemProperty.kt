/*
 * Property delegate that refills the owning layout's group view with the converted story group
 * after every assignment to the item.
 */
package app.peltedor.group

import app.pinicon.PeltedorGroupItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class GroupItemProperty(
    private val owner: StoryGroupLayout
) : ObservableProperty<PeltedorGroupItem?>(null) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: PeltedorGroupItem?,
        newValue: PeltedorGroupItem?
    ) {
        // Returns early when the layout has no group view yet, so the assignment is kept but
        // nothing is drawn.
        val groupView = owner.storyGroupView ?: return


        // Populate the group view with the current item
        groupView.populateView(owner.peltedorGroupItem?.toStoryGroup())
    }
}
