/*
 * Stand-in for AGConnect core's AgcCrypto (not served). It only names, in SharedPreference
 * annotations and SharedPrefUtil calls, that AGConnect would encrypt the value; the SharedPrefUtil
 * stand-in keeps values as they are.
 */
package com.huawei.agconnect.common.api;

public final class AgcCrypto {}
