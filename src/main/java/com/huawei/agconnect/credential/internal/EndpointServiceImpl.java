/*
 * Reads the agcgw/url and agcgw/backurl option strings, wraps them in a SiteUrl and looks that key
 * up in BackendImpl's site map.
 */
package com.huawei.agconnect.credential.internal;

import android.content.Context;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.common.server.BackendImpl;
import com.huawei.agconnect.common.server.SiteUrl;
import com.huawei.agconnect.core.service.EndpointService;

public class EndpointServiceImpl implements EndpointService {

    public EndpointServiceImpl(Context context, AGConnectInstance instance) {
        String main = instance.getOptions().getString("agcgw/url");
        String back = instance.getOptions().getString("agcgw/backurl");
        SiteUrl siteUrl = new SiteUrl(main, back);
        BackendImpl backend = BackendImpl.INSTANCE;

        // The lookup matches on both URL strings through SiteUrl's equals and hashCode, not on
        // object identity.
        if (backend.sites.containsKey(siteUrl)) {
            throw new NullPointerException();
        }
    }
}
