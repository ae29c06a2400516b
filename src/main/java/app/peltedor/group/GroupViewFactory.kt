/*
 * Supplies the library's StoryGroupViewFactory with GroupView instances, each built from the same
 * context and settings.
 */
package app.peltedor.group

import android.content.Context
import com.fentavio.peltedor.config.styling.group.StoryGroupView
import com.fentavio.peltedor.config.styling.group.StoryGroupViewFactory

internal class GroupViewFactory(
    private val context: Context,
    private val settings: InstanceSetting,
) : StoryGroupViewFactory() {
    override fun createView(): StoryGroupView {
        return GroupView(context, settings)
    }
}
