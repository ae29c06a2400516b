package app.fragment

import android.content.Context
import dagger.hilt.EntryPoints
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableSet
import dagger.hilt.android.internal.Contexts

/** Reads the bound @DisableFragmentGetContextFix flag, defaulting to true when none is bound. */
object FragmentContextFlag {
  interface EntryPoint {
    fun getFlags(): ImmutableSet<Boolean>
  }

  @JvmStatic
  fun isContextFixDisabled(context: Context): Boolean {
    val bindings: ImmutableSet<Boolean> =
      EntryPoints.get(
          Contexts.getApplication(context.applicationContext),
          EntryPoint::class.java
        )
        .getFlags()
    // Two or more bindings fail this state check rather than picking one.
    Preconditions.checkState(
      bindings.size <= 1,
      "Cannot bind the flag @DisableFragmentGetContextFix more than once."
    )
    // With no binding the result is true; otherwise the single bound value is returned.
    return if (bindings.isEmpty()) true else bindings.iterator().next()
  }
}
