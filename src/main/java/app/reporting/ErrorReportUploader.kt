/*
 * Collects stored error reports when e is called with granted true and two further checks pass,
 * then passes them as one JSON array to a single final call. Reports lacking a message or
 * timestamp are dropped, and the rest are sorted and capped. onFailure hands its exception to
 * HuaweiTransactionManager.
 */
package app.reporting

import com.zenmefen.edergi.managers.HuaweiTransactionManager
import org.json.JSONArray
import java.io.File

class ErrorReportUploader: f1.r_2, z8.f_2, u7.j_2.a_2 {

    override fun e(granted: Boolean) {
        if (granted &&
            com.facebook.k_2.c() &&
            !u7.E_2.y()) {

            val reportDirectory = w7.g_2.b()
            // A null directory gives an empty file array, and the final call still runs with an
            // empty JSON array.
            val errorFiles: Array<File> = if (reportDirectory == null) arrayOf() else reportDirectory.listFiles(A7.d_2())
            val errorReports = ArrayList<A7.a_2>()

            for (errorFile in errorFiles) {
                val errorReport = A7.a_2()
                errorReport.a = errorFile.name
                val jsonObject = w7.g_2.e(errorReport.a)
                if (jsonObject != null) {
                    // optLong puts 0 in place of a missing timestamp, so when the JSON object
                    // exists the report is kept or dropped by its message alone.
                    errorReport.c = jsonObject.optLong("timestamp", 0)
                    errorReport.b = jsonObject.optString("error_message", null)
                }
                if (errorReport.b != null && errorReport.c != null) {
                    errorReports.add(errorReport)
                }
            }

            // Sorting happens before the cap, so the comparator decides which reports fall beyond
            // the first 1000.
            errorReports.sortWith(A7.b_2())

            // At most 1000 reports are sent in one batch
            val json = JSONArray()
            val size = errorReports.size.coerceAtMost(1000)
            for (i in 0 until size) {
                val r = errorReports[i]
                json.put(r)
            }

            w7.g_2.f("error_reports", json, A7.c_2(errorReports))
        }
    }

    override fun b(): Array<f1.n_2> {
        return arrayOf(M1.B_2())
    }

    override fun onFailure(e: Exception) {
        HuaweiTransactionManager.onPurchaseFailure(e)
    }
}
