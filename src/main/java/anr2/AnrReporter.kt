/*
 * Uploads saved ANR reports. It loads every ANR report file, keeps the valid ones, sorts them with
 * ReportComparator and sends at most five as a JSON array under "anr_reports".
 * ReportUploadCallback receives the whole valid list, not only the five sent. Nothing runs while
 * data processing is restricted or while the crash shield has marked this class.
 */
package anr2

import org.json.JSONArray
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

object AnrReporter {
    @JvmField
    val sending = AtomicBoolean(false)

    @JvmStatic
    fun sendReports() {
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            if (Utility.isDataProcessingRestricted) {
                return
            }
            // A missing directory or failed listing gives an empty list, and nothing is sent.
            val f = InstrumentUtility.listAnrReportFiles()
            //Parse out the reports
            val reports = ArrayList<InstrumentData>(f.size)
            for (x in f) {
                reports.add(InstrumentData.Builder.load(x))
            }
            val valid = ArrayList<InstrumentData>()

            for (r in reports) {
                if (r.isValid) {
                    valid.add(r)
                }
            }

            Collections.sort(valid, ReportComparator()) //Sort newestToOldest

            //Maximum 5 reports at a time
            val array = JSONArray()
            // Example: with 8 valid reports, indexes 0 to 4 are sent; with 3, all 3 are sent.
            for (i in 0 until Math.min(valid.size, 5)) {
                array.put(valid[i])
            }
            InstrumentUtility.sendReports("anr_reports", array, ReportUploadCallback(valid))
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, AnrReporter::class.java)
        }

    }
}
