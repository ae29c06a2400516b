package anr2

import com.facebook.GraphRequest
import com.facebook.g_2
import org.json.JSONException
import report.Report
import report.ReportFiles
import util.ErrorLogger

class ReportUploadCallback(@JvmField val reports: List<Report>) : GraphRequest.b_2 {
    override fun b(response: g_2) {
        if (ErrorLogger.isDisabled(AnrReporter::class.java)) {
            return
        }
        try {
            try {
                // Files are deleted only when the response has no error and its body has success
                // true; a missing success key throws JSONException, which is swallowed.
                if (response.c == null) {
                    val rsp = response.d
                    if (rsp != null && rsp.getBoolean("success")) {
                        //Success, delete the reports
                        for (r in reports) {
                            ReportFiles.delete(r.file)
                        }
                    }
                }
            } catch (e: JSONException) {
            }

        } catch (e: Throwable) {
            ErrorLogger.logError(AnrReporter::class.java, e)
        }

    }

}
