/*
 * Only the needed methods have to be overridden, and each call carries the STRZentaBexView that
 * raised it.
 */
package com.fentavio.peltedor.zentabex.listener

import androidx.annotation.Keep
import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.analytics.ZentaBexEvent
import com.fentavio.peltedor.zentabex.ZentaBexGroup
import com.fentavio.peltedor.zentabex.ZentaBexItem
import com.fentavio.peltedor.zentabex.ZentaBexItemComponent
import com.fentavio.peltedor.zentabex.core.STRZentaBexView

/**
 * The host's callbacks for the vertical feed; every method has an empty default.
 */
@Keep
interface PeltedorZentaBexListener {
    /**
     * The group list as the host sees it, with where the data came from.
     */
    fun zentaBexLoaded(view: STRZentaBexView, feedGroupList: List<ZentaBexGroup>, dataSource: PeltedorDataSource) {}
    fun zentaBexLoadFailed(view: STRZentaBexView, errorMessage: String) {}
    fun zentaBexShown(view: STRZentaBexView) {}
    fun zentaBexShowFailed(view: STRZentaBexView, errorMessage: String) {}
    fun zentaBexDismissed(view: STRZentaBexView) {}
    fun zentaBexActionClicked(view: STRZentaBexView, feedItem: ZentaBexItem) {}
    /**
     * Group, item and layer may each be null, so check before use.
     */
    fun zentaBexEvent(
        view: STRZentaBexView,
        event: ZentaBexEvent,
        feedGroup: ZentaBexGroup?,
        feedItem: ZentaBexItem?,
        feedItemComponent: ZentaBexItemComponent?,
    ) {}
    /**
     * Unlike the event callback, all three arguments are non-null.
     */
    fun zentaBexUserInteracted(
        view: STRZentaBexView,
        feedGroup: ZentaBexGroup,
        feedItem: ZentaBexItem,
        feedItemComponent: ZentaBexItemComponent,
    ) {}
}
