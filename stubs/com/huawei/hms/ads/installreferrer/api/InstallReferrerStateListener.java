/* Stand-in for HMS Ads' InstallReferrerStateListener (HMS Core SDK, not served by the registry). */
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
