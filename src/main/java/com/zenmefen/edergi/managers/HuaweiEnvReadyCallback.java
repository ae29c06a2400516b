/*
 * Serves two callbacks. onSuccess forwards an environment-ready result to
 * HuaweiTransactionManager.onEnvReady. onReport, when given true, starts ANR reporting and
 * detection while holding a lock on AnrReporter.class. Each stage checks ErrorLogger's disable
 * switch first and logs its own Throwable instead of throwing it.
 */
package com.zenmefen.edergi.managers;

import com.facebook.c_2;
import com.facebook.k_2;
import com.huawei.hms.iap.entity.IsEnvReadyResult;

import java.util.concurrent.TimeUnit;

import anr2.AnrDetector;
import anr2.AnrReporter;

import components.AdditionsComponent;

import errors.ErrorLogger;

import tasks.AccountRepository;

public final class HuaweiEnvReadyCallback implements AccountRepository, AdditionsComponent.ReportListener {
    @Override // components.AdditionsComponent.ReportListener
    public void onReport(boolean v) {
        if (v) {
            synchronized (AnrReporter.class) {
                if (ErrorLogger.isDisabled(AnrReporter.class)) {
                    return;
                }
                try {
                    // Reports and detection start only once
                    if (AnrReporter.sending.getAndSet(true)) {
                        return;
                    }
                    c_2 sdk = c_2.a;
                    // Reports go out only when k_2.c() returns true, and detection is still
                    // scheduled otherwise.
                    if (k_2.c()) {
                        AnrReporter.sendReports();
                    }
                    int i = AnrDetector.uid;
                    if (ErrorLogger.isDisabled(AnrDetector.class)) {
                        return;
                    }
                    try {
                        // The task first runs with no initial delay, and each later run starts 500
                        // ms after the previous one ends.
                        AnrDetector.executor.scheduleWithFixedDelay(AnrDetector.anrTask, 0L, 500L, TimeUnit.MILLISECONDS);
                    } catch (Throwable th2) {
                        // A failure here leaves the sending flag set, so detection is not retried
                        // on a later call.
                        ErrorLogger.report(AnrDetector.class, th2);
                    }
                } catch (Throwable th) {
                    ErrorLogger.report(AnrReporter.class, th);
                }
            }
        }
    }

    @Override // tasks.AccountRepository
    public void onSuccess(Object result) {
        HuaweiTransactionManager.onEnvReady((IsEnvReadyResult) result);
    }
}
