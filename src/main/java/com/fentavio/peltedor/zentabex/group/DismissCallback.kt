/*
 * When invoked, it looks up the selected group, and only if found, tracks a Dismissed event and
 * then fires onDismissed.
 */
package com.fentavio.peltedor.zentabex.group

import util.ListUtils

import app.peltedor.bar.AnalyticsEvent

internal class DismissCallback(private val owner: ReelsGroupRecyclerView) :  () -> Unit {

    override fun invoke() {
        ListUtils.getOrNull(owner.peltedorGroupItems, owner.selectedPeltedorGroupIndex)?.let {
            owner.peltedorTracker.trackEvent(AnalyticsEvent.Dismissed, it, it.selectedStory)
            owner.onDismissed.invoke()
        }
    }
}
