package com.zenmefen.edergi.utility

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Day, month and year pickers of the profile form and their conversion to and from a Date. Months
 * are the locale's month names; days and months are two-digit text ("05").
 */
object DateUtils {
    private val locale = Locale("tr")

    fun months(): List<String> = DateFormatSymbols(locale).months.filter { it.isNotEmpty() }

    /**
     * "01" to "31"; with [monthBound] the days of the given month name of this year only.
     */
    fun daysOfMonth(monthBound: Boolean, month: String): List<String> {
        var count = 31
        if (monthBound && months().contains(month)) {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.MONTH, months().indexOf(month))
            count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        return (1..count).map { "%02d".format(it) }
    }

    /** This year back to 100 years ago, newest first. */
    fun birthYears(): List<String> {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        return (year downTo year - 100).map { it.toString() }
    }

    /** Day, 1-based month and year of the date, as "05", "03", "1990". */
    fun parseDayMonthYear(date: Date): Triple<String, String, String> {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return Triple(
            "%02d".format(calendar.get(Calendar.DAY_OF_MONTH)),
            "%02d".format(calendar.get(Calendar.MONTH) + 1),
            calendar.get(Calendar.YEAR).toString()
        )
    }

    /** The date of the picked day, month name and year; null while any of them is missing. */
    fun createDate(day: String, month: String, year: String): Date? {
        val monthIndex = months().indexOf(month)
        val dayValue = day.toIntOrNull()
        val yearValue = year.toIntOrNull()
        if (monthIndex < 0 || dayValue == null || yearValue == null) return null
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(yearValue, monthIndex, dayValue)
        return calendar.time
    }
}
