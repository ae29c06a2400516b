/*
 * Stand-in for AGConnect core's AGConnectInstance (Huawei AGConnect is not served): an app's
 * connection settings, read through getOptions().
 */
package com.huawei.agconnect;

public class AGConnectInstance {
    private final AGConnectOptions options;

    public AGConnectInstance(AGConnectOptions options) {
        this.options = options;
    }

    public AGConnectOptions getOptions() {
        return options;
    }
}
