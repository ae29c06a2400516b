/*
 * Runs one of three actions chosen by action. With 0 it calls c_2.b, passing target as a Context
 * along with a new ProfileWriteExecutor and c_2.a; with 1 it calls c0(4) on a bottom sheet's
 * behavior; any other value invokes target as a function with null.
 */
package app.ui

import android.content.Context
import androidx.profileinstaller.c_2
import profile.ProfileWriteExecutor
import sheet.BottomSheetHolder

/**
 * Runs one of several actions on [target], chosen by [action].
 */
class ActionRunnable(val target: Any, val action: Int) : Runnable {

  override fun run() {
    // target must be the type that the chosen branch casts it to, otherwise a ClassCastException
    // is thrown.
    when (action) {
      0 -> {
        val executor = ProfileWriteExecutor()
        val diagnostics = c_2.a
        c_2.b(target as Context, executor, diagnostics, false)
      }
      1 -> {
        val bottomSheet = target as BottomSheetHolder
        val behavior = bottomSheet.behavior
        // If behavior is null, nothing happens.
        behavior?.c0(4)
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Any?).invoke(null)
      }
    }
  }

}
