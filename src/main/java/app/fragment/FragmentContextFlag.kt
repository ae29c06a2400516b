package app.fragment

import account.viewmodel.ApplicationProvider
import android.content.Context
import app.util.MediaUtils
import checks.Preconditions
import com.google.common.collect.V_2

/** Reads the bound @DisableFragmentGetContextFix flag, defaulting to true when none is bound. */
object FragmentContextFlag {
  interface EntryPoint {
    fun getFlags(): V_2<Boolean>
  }

  fun isContextFixDisabled(context: Context): Boolean {
    val bindings: V_2<Boolean> =
      MediaUtils.resolveComponent(
          EntryPoint::class.java,
          ApplicationProvider.getApplication(context.applicationContext)
        )
        .getFlags()
    // Two or more bindings fail this state check rather than picking one.
    Preconditions.checkState(
      bindings.size <= 1,
      "Cannot bind the flag @DisableFragmentGetContextFix more than once."
    )
    // With no binding the result is true; otherwise the single bound value is returned.
    return if (bindings.isEmpty()) true else bindings.g_5().next()
  }
}
