/*
 * Lazily creates one shared holder for the SharedPrefUtil singleton, and getInstance is
 * synchronized so concurrent first calls cannot build two holders.
 */
package com.huawei.agconnect.common.server;

import com.huawei.agconnect.datastore.core.SharedPrefUtil;

public class SiteUrlPreference {

    public static SiteUrlPreference instance = null;

    public final SharedPrefUtil sharedPrefUtil;

    private SiteUrlPreference() {
        sharedPrefUtil = SharedPrefUtil.getInstance();
    }

    public static synchronized SiteUrlPreference getInstance() {
        if (null == instance) {
            instance = new SiteUrlPreference();
        }
        return instance;
    }
}
