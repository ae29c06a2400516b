/*
 * A contract for turning a currency code and a price into display text, or into null.
 */
package app.countdown

abstract class PriceFormatter {
    abstract fun formatCurrency(currency: String?, price: Float?): String?
}
