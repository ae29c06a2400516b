package app.profile.listeners

import com.zenmefen.edergi.data.model.enums.ChildAgeRange

/**
 * Function object for places that take a ChildAgeRange label lambda; returns uiName unchanged.
 */
class ChildAgeRangeMapper : (ChildAgeRange) -> CharSequence {
    override fun invoke(range: ChildAgeRange): CharSequence {
        return range.uiName
    }
}
