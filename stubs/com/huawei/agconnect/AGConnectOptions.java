/*
 * Stand-in for AGConnect core's AGConnectOptions (not served): settings by path, such as
 * "agcgw/url".
 */
package com.huawei.agconnect;

public interface AGConnectOptions {
    String getString(String path);
}
