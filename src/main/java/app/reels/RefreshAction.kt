/*
 * Zero-argument callback that calls resume2 on the reels view.
 */
package app.reels

import kotlin.jvm.internal.Lambda

internal class RefreshAction(val feed: PeltedorReelsView) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        feed.resume2()
    }
}
