/*
 * Stand-in for AGConnect core's BackendImpl (not served): the shared registry INSTANCE of gateway
 * site pairs already set up, sites, keyed by SiteUrl.
 */
package com.huawei.agconnect.common.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendImpl {
    public static final BackendImpl INSTANCE = new BackendImpl();

    public final Map<SiteUrl, Object> sites = new ConcurrentHashMap<>();
}
