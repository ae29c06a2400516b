/*
 * Settings for confetti fading, lifetime, rotation and acceleration, with defaults.
 */
package confetti

data class ConfettiConfig(

    var fadeOut: Boolean = false,
    var timeToLive: Long = 2000,
    val rotate: Boolean = true,
    val accelerate: Boolean = true
)
