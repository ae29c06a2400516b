/*
 * Stand-in for AGConnect's DefaultCrypto (not served): values stored as they are.
 */
package com.huawei.agconnect.datastore.annotation;

public final class DefaultCrypto {}
