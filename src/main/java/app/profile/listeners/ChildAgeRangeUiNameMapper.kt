package app.profile.listeners

import com.zenmefen.edergi.data.model.enums.ChildAgeRange

/**
 * Selector that returns each age range's uiName, as joinToString takes it.
 */
class ChildAgeRangeUiNameMapper : Function1<ChildAgeRange, CharSequence> {
    override fun invoke(range: ChildAgeRange) = range.uiName
}
