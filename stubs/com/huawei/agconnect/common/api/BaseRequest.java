/*
 * Stand-in for AGConnect core's BaseRequest (not served): a gateway request made for an
 * AGConnectInstance. Nothing is sent from here.
 */
package com.huawei.agconnect.common.api;

import com.huawei.agconnect.AGConnectInstance;

public class BaseRequest {
    public final AGConnectInstance instance;

    public BaseRequest(AGConnectInstance instance) {
        this.instance = instance;
    }
}
