/*
 * Declares an empty public class with no fields or methods.
 */
package com.huawei.agconnect.common.server;

public class UrlInterceptorClient {}
