package com.zenmefen.edergi.extensions

import android.content.Context
import android.os.Bundle

/** Starts the activity from the given context, as Context.navigateToActivity does. */
fun <T> navigateToActivity(context: Context, klass: Class<T>, extras: Bundle? = null, flags: Int? = null) =
    context.navigateToActivity(klass, extras, flags)
