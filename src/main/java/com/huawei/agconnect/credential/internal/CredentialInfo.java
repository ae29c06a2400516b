/*
 * Carries a token string together with its validity and expiry times, each field mapped to a
 * preference entry encrypted with AgcCrypto. getTokenString returns the stored string to meet the
 * Token interface.
 */
package com.huawei.agconnect.credential.internal;

import com.huawei.agconnect.common.api.AgcCrypto;
import com.huawei.agconnect.core.service.auth.Token;
import com.huawei.agconnect.datastore.annotation.SharedPreference;

public class CredentialInfo implements Token {

    @SharedPreference(key = "tokenString", fileName = "com.huawei.agconnect", isDynamic = true,
        crypto = AgcCrypto.class)
    public String tokenString;

    /**
     * Starts at 0, and expires, as an uninitialised long, also starts at 0.
     */
    @SharedPreference(key = "validTime", fileName = "com.huawei.agconnect", isDynamic = true,
        crypto = AgcCrypto.class)
    public long validTime = 0;

    @SharedPreference(key = "expires", fileName = "com.huawei.agconnect", isDynamic = true,
        crypto = AgcCrypto.class)
    public long expires;

    public CredentialInfo() {
    }

    public CredentialInfo(int ignored) {
    }

    @Override
    public final String getTokenString() {
        return this.tokenString;
    }
}
