/*
 * Groups optional view parameters, the group list layout and the base cover settings.
 */
package app.reels2

import app.peltedor.group.ViewParams

data class ReelsInstanceSetting(
    val view: ViewParams?,
    val bar: GroupListLayout,
    val baseCover: ReelsCoverSettings
)
