/*
 * Holds one process-wide Context, which callers assign through the public field.
 */
package com.huawei.agconnect.credential.internal;

import android.content.Context;

public class BaseContext {

    public static final BaseContext instance = new BaseContext();

    public Context context;

    private BaseContext() {}
}
