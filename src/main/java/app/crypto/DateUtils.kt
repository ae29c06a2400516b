/*
 * Builds a string of day, month number and year joined by a separator from StartupHelper, and maps
 * Int.MIN_VALUE to null.
 */
package app.crypto

import app.startup2.StartupHelper

object DateUtils {
    /**
     * A one-character day is zero-padded, so "5" becomes "05"; the year is passed through
     * unchanged.
     */
    fun formatDate(dateDay: String, dateMonth: String, dateYear: String): String {
        // Gün ve ayı uygun formatta düzenleyin
        val formattedDay = if (dateDay.length < 2) "0$dateDay" else dateDay

        // Ayı iki haneli sıra numarasına çeviren fonksiyon (eşleşme yoksa 13)
        fun getMonthNumber(month: String): String {
            val months = arrayOf(
                StartupHelper.tsj(), StartupHelper.fek(), StartupHelper.bcl(), StartupHelper.pjw(),
                StartupHelper.mno(), StartupHelper.fiw(), StartupHelper.ceb(), StartupHelper.ydt(),
                StartupHelper.ims(), StartupHelper.myi(), StartupHelper.cti(), StartupHelper.pjc()
            )
            var index = 1
            var position = 0
            // Month names must match exactly. A match at the third entry stops with position 2 and
            // index 3, giving "03".
            while (position < 12 && !month.contentEquals(months[position])) {
                index++
                position++
            }
            // Indices 10 to 13 already have two digits.
            return if (index < 10) "0$index" else "$index"
        }

        val formattedMonth = getMonthNumber(dateMonth)

        // Düzenlenmiş tarihi döndür
        return "$formattedDay${StartupHelper.gjp()}$formattedMonth${StartupHelper.gjp()}$dateYear"
    }

    /**
     * Int.MIN_VALUE serves as the absent-value marker.
     */
    fun toNullableInt(value: Int): Int? {
        return if (value == Int.MIN_VALUE) null else value
    }

    const val ZERO = 0
}
