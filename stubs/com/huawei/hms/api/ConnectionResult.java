/* Stand-in for HMS Core's ConnectionResult codes (HMS Core SDK, not served by the registry). */
package com.huawei.hms.api;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
