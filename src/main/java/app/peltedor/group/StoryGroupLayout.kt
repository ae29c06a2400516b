/*
 * A FrameLayout that wraps one StoryGroupView, created in init from the configured factory or a
 * GroupViewFactory built from the setting. Assigning peltedorGroupItem goes through
 * GroupItemProperty, which pushes the item into that view. The view must already exist for an
 * assignment to show anything.
 */
package app.peltedor.group

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import app.pinicon.PeltedorGroupItem
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.config.styling.group.StoryGroupView

@SuppressLint("ViewConstructor")
class StoryGroupLayout @JvmOverloads constructor(
    context: Context,
    val config: PeltedorConfig,
    val setting: InstanceSetting
): FrameLayout(context, null, 0) {
    private val peltedorGroupItemDelegate = GroupItemProperty(this)
    var peltedorGroupItem: PeltedorGroupItem? by peltedorGroupItemDelegate
    /**
     * Starts as null when the property initializers run and is filled only by init, so the
     * delegate skips any update made before that point.
     */
    internal var storyGroupView: StoryGroupView? = null

    init {
        // Fall back to the built-in factory for the setting's type when none is configured
        val viewFactory = config.group.groupViewFactory ?: GroupViewFactory(context, setting)

        storyGroupView = viewFactory.createView()

        // Wrap-content sizing lets the group view set its own size inside this frame.
        addView(storyGroupView, LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
    }
}
