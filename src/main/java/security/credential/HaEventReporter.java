/*
 * Lazily creates one shared SecurityReporter and sends each event to it as a maintenance report.
 * Creation and reporting both run under the class lock, so the static reporter is built at most
 * once per successful attempt and reports are sent one at a time. If construction fails with
 * InitException, the reporter stays null, that event is dropped, and the next event tries again.
 */
package security.credential;

import android.content.Context;

import com.huawei.wisesecurity.ucs.credential.outer.HACapability;

import ucsreport.BaseReporter;
import ucsreport.ReportPolicy;
import reportinit.InitException;
import securityreport.ReportType;
import securityreport.SecurityReporter;
import reportevent.Event;
import ucslog.Logger;

public final class HaEventReporter extends BaseReporter implements HACapability {
    public static SecurityReporter reporter;

    @Override
    public final void onEvent(Context context, String reportServiceId, Event event) {
        synchronized (HaEventReporter.class) {
            if (reporter == null) {
                SecurityReporter securityReporter;
                try {
                    securityReporter =
                            new SecurityReporter(context, serviceTag, new BaseReporter.ReportConfig());
                } catch (InitException e) {
                    Logger.error(
                            "BaseReporter", "HaReporter instance exception: {0}", e.getMessage());
                    securityReporter = null;
                }
                reporter = securityReporter;
            }
            if (reporter != null) {
                // Under REPORT_ALWAYS the OOBE check is turned off on the shared reporter's
                // config; this code does not reset it, so the flag stays set for later events.
                if (ReportPolicy.REPORT_ALWAYS == reportPolicy) {
                    Logger.info("BaseReporter", "set OobeCheckOff.");
                    reporter.reportConfig.oobeCheckOff = true;
                }

                reporter.report(context, event, ReportType.HIANALYTICS_MAINTENANCE);
            }
        }
    }
}
