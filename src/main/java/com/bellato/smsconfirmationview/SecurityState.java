/*
 * Holds one shared zero-length int array for callers that need an empty value.
 */
package com.bellato.smsconfirmationview;

public final class SecurityState {
    public static final int[] EMPTY_INT_ARRAY = {};
}
