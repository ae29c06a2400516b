/*
 * Stand-in for AGConnect core's Token (not served): a credential and its token string.
 */
package com.huawei.agconnect.core.service.auth;

public interface Token {
    String getTokenString();
}
