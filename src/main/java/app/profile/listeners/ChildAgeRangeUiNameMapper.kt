package app.profile.listeners

import com.zenmefen.edergi.data.model.enums.ChildAgeRange

/**
 * Selector that returns each age range's uiName, typed as Any?.
 */
class ChildAgeRangeUiNameMapper : Function1<ChildAgeRange, Any?> {
    override fun invoke(range: ChildAgeRange) = range.uiName
}
