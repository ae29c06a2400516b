/*
 * Formats a price as currency text using the device's first configured locale. A recognised
 * currency code is applied as the currency; otherwise the raw currency text becomes the symbol. A
 * zero or missing price gives null, and any exception gives an empty string.
 */
package app.countdown

import android.content.Context
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency

internal class CurrencyFormatter(val context: Context) : PriceFormatter() {
    override fun formatCurrency(currency: String?, price: Float?): String? {
        return try {
            // A zero or null price yields null rather than a formatted zero amount.
            if (price != 0F && price != null) {

                var format: DecimalFormat? = null
                context.resources.configuration.locales.let {
                    val locale = it.get(0)

                    val numberFormat = NumberFormat.getCurrencyInstance(locale)
                    // Only a DecimalFormat is configured; if the locale gives another
                    // NumberFormat, format stays null and the result is null.
                    if (numberFormat is DecimalFormat) {
                        format = numberFormat
                    }
                    // An unrecognised code throws IllegalArgumentException, which is turned into
                    // null here so the symbol branch below handles it.
                    val currencyInstance: Currency? = try {
                        Currency.getInstance(currency)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    if (currencyInstance == null) {
                        // Unknown currency code: show the given text as the symbol
                        val dfs = DecimalFormatSymbols.getInstance(locale)
                        dfs.currencySymbol = currency
                        format?.decimalFormatSymbols = dfs
                    } else {
                        format?.currency = currencyInstance
                    }
                }
                // This return leaves formatCurrency itself, not just the let block.
                return format?.format(price)
            }
            null
        } catch (e: Exception) {
            ""
        }
    }
}
