/*
 * Stand-in for AGConnect core's BackendImpl (not served): the shared registry c of gateway site
 * pairs already set up, a, keyed by SiteUrl.
 */
package com.huawei.agconnect.common.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendImpl {
    public static final BackendImpl c = new BackendImpl();

    public final Map<SiteUrl, Object> a = new ConcurrentHashMap<>();
}
