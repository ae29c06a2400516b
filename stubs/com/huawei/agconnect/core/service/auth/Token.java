/*
 * Stand-in for AGConnect core's Token (not served): a credential; a() is its token string.
 */
package com.huawei.agconnect.core.service.auth;

public interface Token {
    String a();
}
