/*
 * Keeps the footer pager's index and its spoken accessibility description in step with
 * holder.peltedorCurrentIndex each time that property is assigned.
 */
package peltedor.zentabex.ui

import com.fentavio.peltedor.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class CurrentIndexObserver(
    private val holder: ZentaBexItemHolder
) : ObservableProperty<Int?>(null) {
    /**
     * Reads holder.peltedorCurrentIndex instead of newValue. Both match because afterChange runs
     * after the new value is stored.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Int?, newValue: Int?) {
        holder.footerPager.currentIndex = holder.peltedorCurrentIndex

        // Adds one, so index 2 is announced as 3; a null index passes null into the format string.
        val currentIndex = holder.peltedorCurrentIndex?.plus(1)
        // This is the item count, not a last index; it is null while story or its items are null.
        val lastIndex = holder.story?.storyItems?.size

        holder.binding.rlsFooterPagerView.contentDescription = holder.localizationManager
            .getFormattedString(R.string.st_accessibility_story_footer_description, currentIndex, lastIndex)
    }
}
