/*
 * Orders reports by InstrumentData.compareTo, shielded under AnrReporter's key.
 */
package anr2

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class ReportComparator : Comparator<InstrumentData> {

    override fun compare(r1: InstrumentData, r2: InstrumentData): Int {
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            // Returning 0 ranks the two reports as equal, both here and when compareTo throws.
            return 0
        }
        try {
            return r1.compareTo(r2)
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, AnrReporter::class.java)
        }

        return 0
    }
}
