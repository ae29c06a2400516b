/*
 * Lazily creates one process-wide holder for the SharedPrefUtil singleton, in the same way as
 * SiteUrlPreference, and synchronized getInstance keeps concurrent first calls from creating two.
 */
package com.huawei.agconnect.credential.internal;

import com.huawei.agconnect.datastore.core.SharedPrefUtil;

public class CredentialInfoPreference {

    public static CredentialInfoPreference instance = null;

    public final SharedPrefUtil sharedPrefUtil;

    private CredentialInfoPreference() {
        sharedPrefUtil = SharedPrefUtil.getInstance();
    }

    public static synchronized CredentialInfoPreference getInstance() {
        if (null == instance) {
            instance = new CredentialInfoPreference();
        }
        return instance;
    }
}
