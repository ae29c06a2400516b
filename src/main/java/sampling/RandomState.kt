/*
 * Holds a Random beside private double and float slots, each in primitive and boxed form, starting
 * at zero or null.
 */
package sampling

import java.util.Random

internal class RandomState(private val random: Random) {
    private var doubleValue = 0.0
    private var boxedDouble: Double? = null
    private var floatValue = 0f
    private var boxedFloat: Float? = null
}
