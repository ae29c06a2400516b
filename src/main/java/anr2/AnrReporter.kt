package anr2

import org.json.JSONArray
import report.Report
import report.ReportFileFilter
import report.ReportFiles
import settings.ReportSettings
import util.ErrorLogger
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

object AnrReporter {
    @JvmField
    val sending = AtomicBoolean(false)

    @JvmStatic
    fun sendReports() {
        if (ErrorLogger.isDisabled(AnrReporter::class.java)) {
            return
        }
        try {
            if (ReportSettings.isReportingDisabled()) {
                return
            }
            val directory = ReportFiles.reportDirectory()
            // A missing directory or failed listing gives an empty list, and the request is still
            // sent with an empty array.
            val f = directory?.listFiles(ReportFileFilter()) ?: arrayOf()
            //Parse out the reports
            val reports = ArrayList<Report>(f.size)
            for (x in f) {
                reports.add(Report.ReportFactory.fromFile(x))
            }
            val valid = ArrayList<Report>()

            for (r in reports) {
                // Only reports passing isValid are sorted, sent and handed to the callback.
                if (r.isValid) {
                    valid.add(r)
                }
            }

            Collections.sort(valid, ReportComparator()) //Sort newestToOldest

            //Maximum 5 reports at a time
            val array = JSONArray()
            // At most the five newest go into the request; e.g. 8 valid reports send indices 0 to
            // 4.
            for (i in 0 until Math.min(valid.size, 5)) {
                array.put(valid[i])
            }
            ReportFiles.sendRequest("anr_reports", array, ReportUploadCallback(valid))
        } catch (e: Throwable) {
            ErrorLogger.logError(AnrReporter::class.java, e)
        }

    }
}
