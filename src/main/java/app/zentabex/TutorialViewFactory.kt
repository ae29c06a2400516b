/*
 * Each call builds a new ReelsLoadingView on the context given at construction.
 */
package app.zentabex

import android.content.Context
import app.reels2.ReelsLoadingView

class TutorialViewFactory(private val hostContext: Context) : () -> Any {
    override fun invoke(): Any = ReelsLoadingView(context = hostContext)
}
