package com.fentavio.peltedor.config.styling.group

import android.content.Context
import android.widget.FrameLayout
import com.fentavio.peltedor.StoryGroup

/**
 * A cover in the story bar; the host may supply its own through [StoryGroupViewFactory].
 */
abstract class StoryGroupView(context: Context) : FrameLayout(context) {
    abstract fun populateView(group: StoryGroup?)
}

abstract class StoryGroupViewFactory {
    abstract fun createView(): StoryGroupView
}
