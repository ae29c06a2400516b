/*
 * Comparison directions whose toString yields rawValue, such as LOWER_IS_BETTER.
 */
package metrics

public enum class ComparisonOrder(public val rawValue: String) {
    LowerIsBetter("LOWER_IS_BETTER"), HigherIsBetter("HIGHER_IS_BETTER")
    ;

    override fun toString(): String {
        return rawValue
    }
}
