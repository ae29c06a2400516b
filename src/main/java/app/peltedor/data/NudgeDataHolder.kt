/*
 * Holds the nudge data in an observable value, initially null.
 */
package app.peltedor.data

import app.util.ObservableValue

internal class NudgeDataHolder {
    val nudgeData = ObservableValue<NudgeData?>(null)
}
