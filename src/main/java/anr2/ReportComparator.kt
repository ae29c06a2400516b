package anr2

import report.Report
import util.ErrorLogger

class ReportComparator : Comparator<Report> {

    /**
     * Sorts descending by timestamp, so newest first; returns 0 when disabled or when the
     * comparison throws.
     */
    override fun compare(r1: Report, r2: Report): Int {
        if (ErrorLogger.isDisabled(AnrReporter::class.java)) {
            return 0
        }
        try {
            val t1 = r1.timestamp
            return if (t1 != null) {
                val t2 = r2.timestamp
                if (t2 != null) {
                    t2.compareTo(t1)
                } else 1
            } else -1
        } catch (e: Throwable) {
            ErrorLogger.logError(AnrReporter::class.java, e)
        }

        return 0
    }
}
