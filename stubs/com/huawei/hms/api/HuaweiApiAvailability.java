/*
 * Stand-in for Huawei Mobile Services' HuaweiApiAvailability (HMS Core SDK, not served by the
 * registry). HMS counts as available when the HMS Core package is installed on the device.
 */
package com.huawei.hms.api;

import android.content.Context;
import android.content.pm.PackageManager;

public class HuaweiApiAvailability {
    /** Package of HMS Core on Huawei devices. */
    public static final String SERVICES_PACKAGE = "com.huawei.hwid";

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileNoticeAvailable(Context context) {
        return isHuaweiMobileServicesAvailable(context);
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(SERVICES_PACKAGE, 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}
