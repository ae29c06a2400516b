package app.reels2

import com.fentavio.peltedor.StoryGroupListOrientation

/**
 * How the feed's bar lays out its covers: direction, rows or columns, spacing between covers and
 * the space at its edges (margins across the bar, padding along it); unset values fall back to
 * one section and no space.
 */
class GroupListLayout(
    orientation: StoryGroupListOrientation?,
    section: Int?,
    horizontalItemSpacing: Int?,
    verticalItemSpacing: Int?,
    paddingTop: Int?,
    paddingBottom: Int?,
    paddingStart: Int?,
    paddingEnd: Int?,
) {
    val orientation: StoryGroupListOrientation = orientation ?: StoryGroupListOrientation.Horizontal
    val spanCount: Int = section ?: 1
    val horizontalItemSpacing: Int = horizontalItemSpacing ?: 0
    val verticalItemSpacing: Int = verticalItemSpacing ?: 0
    val paddingTop: Int = paddingTop ?: 0
    val paddingBottom: Int = paddingBottom ?: 0
    val paddingStart: Int = paddingStart ?: 0
    val paddingEnd: Int = paddingEnd ?: 0
    val marginTop: Int get() = paddingTop
    val marginBottom: Int get() = paddingBottom
    val marginStart: Int get() = paddingStart
    val marginEnd: Int get() = paddingEnd

    /**
     * The cover's names for a vertical bar: its columns, the gap between them and the space at
     * each side.
     */
    val columnCount: Int get() = spanCount
    val itemSpacing: Int get() = horizontalItemSpacing
    val edgePadding: Int get() = marginStart
}
