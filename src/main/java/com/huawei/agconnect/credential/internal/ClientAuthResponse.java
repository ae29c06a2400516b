/*
 * Declares an empty class with no fields or methods.
 */
package com.huawei.agconnect.credential.internal;

public class ClientAuthResponse {
}
