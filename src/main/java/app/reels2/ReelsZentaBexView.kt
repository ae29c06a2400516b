/*
 * FrameLayout that creates its story group view through ScrollToIssueRunnable during construction
 * and adds it at wrap-content size. Assigning peltedorGroupItem then refreshes that view through
 * GroupItemChangeObserver.
 */
package app.reels2

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import com.fentavio.peltedor.config.styling.group.StoryGroupView
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig

@SuppressLint("ViewConstructor")
class ReelsZentaBexView @JvmOverloads constructor(
    context: Context,
    val config: PeltedorZentaBexConfig,
    val setting: ReelsInstanceSetting
) : FrameLayout(context, null, 0) {

    /**
     * Starts null. The delegate is created before init runs, and any change it reports while
     * storyGroupView is still null updates nothing.
     */
    var peltedorGroupItem by GroupItemChangeObserver(this)

    internal var storyGroupView: StoryGroupView? = null

    init {
        storyGroupView = ScrollToIssueRunnable(context, setting).createView()
        addView(
            storyGroupView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        )
    }
}
