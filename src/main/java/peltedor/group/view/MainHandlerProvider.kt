/*
 * Each call creates a fresh Handler bound to the main looper.
 */
package peltedor.group.view

import android.os.Handler
import android.os.Looper

internal val MainHandlerProvider = { Handler(Looper.getMainLooper()) }
