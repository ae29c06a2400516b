/*
 * Creates story group views for the factory contract; every view it creates shares the same
 * context and the same instance settings.
 */
package app.peltedor.group

import android.content.Context
import com.fentavio.peltedor.config.styling.group.StoryGroupView
import com.fentavio.peltedor.config.styling.group.StoryGroupViewFactory

internal class StoryGroupViewFactoryImpl(
    private val context: Context,
    private val settings: InstanceSetting,
) : StoryGroupViewFactory() {
    override fun createView(): StoryGroupView {
        return StoryGroupView2(context, settings)
    }
}
