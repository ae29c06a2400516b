/*
 * Runs one of two actions chosen by type, which is the last constructor argument, unlike in the
 * package's other runnables.
 */
package app.dispatch2

import android.view.View

import androidx.fragment.app.X_2

import Q0.l_2

class TransitionRunnable(val first: Any?, val second: Any?, val third: Any?, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (first as l_2.a_2).run {
                    (second as l_2).d(
                         this.a,  this.b, third as Exception
                    )
                }
            }
            else -> {
                val controller: X_2 = first as androidx.fragment.app.h_2
                val animationInfo = third as androidx.fragment.app.h_2.a_2
                // The view's transition on the controller's a is ended before a() is called on the
                // animation info.
                controller.a.endViewTransition(second as View)
                animationInfo.a()
            }
        }
    }
}
