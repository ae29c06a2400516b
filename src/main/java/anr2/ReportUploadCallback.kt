/*
 * Handles the upload response for ANR reports. It clears every report it was given when the
 * response has no error and its JSON has "success" set to true.
 */
package anr2

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import org.json.JSONException
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class ReportUploadCallback(@JvmField val reports: List<InstrumentData>) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            try {
                if (response.error == null) {
                    val rsp = response.jsonObject
                    // A missing or non-boolean "success" makes getBoolean throw JSONException,
                    // which is caught below, so the reports are kept.
                    if (rsp != null && rsp.getBoolean("success")) {
                        //Success, delete the reports
                        for (r in reports) {
                            r.clear()
                        }
                    }
                }
            } catch (e: JSONException) {
            }

        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, AnrReporter::class.java)
        }

    }

}
