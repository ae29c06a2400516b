package app.peltedor.data

import app.pinicon.NudgeSettings
import app.pinicon.ProductGroupInfo

internal data class NudgeData(
    val settings: NudgeSettings?,
    val groups: ArrayList<ProductGroupInfo>
) {
    /**
     * Prints under the name PeltedorNudgeData rather than the class name.
     */
    override fun toString(): String = "PeltedorNudgeData(settings=$settings, groups=$groups)"
}
