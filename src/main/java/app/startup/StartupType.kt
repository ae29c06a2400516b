/*
 * Two kinds of app start, each paired with the string held in value.
 */
package app.startup

enum class StartupType(val value: String) {
    COLD_START("cold_Start"),
    WARM_START("warm_start")
}
