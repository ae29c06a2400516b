/*
 * Orders horoscope interpretations by dateRangeStart, latest first, because b is compared before
 * a; any null start sorts last.
 */
package app.ui.horoscope

import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import kotlin.comparisons.compareValues

class HoroscopeDateRangeComparator<T> : Comparator<T> {
  override fun compare(a: T, b: T): Int {
    val valueB = (b as HoroscopeInterpretation).dateRangeStart
    val valueA = (a as HoroscopeInterpretation).dateRangeStart
    return compareValues(valueB, valueA)
  }
}
