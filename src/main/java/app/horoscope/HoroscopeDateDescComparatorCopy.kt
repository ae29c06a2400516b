/*
 * Sorts horoscope interpretations newest dateRangeStart first; entries whose start is null end up
 * after all dated ones.
 */
package app.horoscope

import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation

class HoroscopeDateDescComparatorCopy : Comparator<HoroscopeInterpretation> {
    override fun compare(
        p0: HoroscopeInterpretation,
        p1: HoroscopeInterpretation
    ): Int {
        return compareValues(p1.dateRangeStart, p0.dateRangeStart)
    }

}
