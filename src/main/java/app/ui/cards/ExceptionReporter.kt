/*
 * Extension that sends an exception's localized message to EventReporter as one report, prefixed
 * by class, type and location labels.
 */
package app.ui.cards

import app.monitoring.EventReporter

object ExceptionReporter {
    @JvmStatic
    fun Exception.reportException(
        classType: String = "Generic",
        type: String = "Methods",
        at: String
    ) {
        EventReporter.report(
            "Instana Generic Exception: class: $classType | type: $type | at: $at \n${this.localizedMessage}"
        )
    }
}
