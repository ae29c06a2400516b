/*
 * Stand-in for HMS Ads' AdvertisingIdClient (OAID; HMS Core SDK, not served by the registry).
 * Available only with HMS Core; the id is made once and kept on the device, tracking not limited.
 */
package com.huawei.hms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {
    public static boolean isAdvertisingIdAvailable(Context context) {
        return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        if (!isAdvertisingIdAvailable(context)) throw new IOException("HMS Core is not installed.");
        SharedPreferences preferences = context.getSharedPreferences("hms_oaid", Context.MODE_PRIVATE);
        String id = preferences.getString("oaid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("oaid", id).apply();
        }
        return new Info(id, false);
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
