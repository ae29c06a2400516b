/*
 * Internal callback contract for reporting what happens to an STRZentaBexView: load and show
 * results, dismissal, action clicks, and per-item events. @Keep stops code shrinking from removing
 * or renaming it.
 */
package com.fentavio.peltedor.zentabex.listener

import com.fentavio.peltedor.zentabex.core.STRZentaBexView

import androidx.annotation.Keep

import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.analytics.ZentaBexEvent
import com.fentavio.peltedor.zentabex.ZentaBexGroup
import com.fentavio.peltedor.zentabex.ZentaBexItem
import com.fentavio.peltedor.zentabex.ZentaBexItemComponent

@Keep
internal interface PeltedorZentaBexPresenterListener {

    /**
     * This is the failure counterpart of zentaBexLoaded, and it carries the error text.
     */
    fun zentaBexLoadFailed(
        view: STRZentaBexView,
        errorMessage: String
    )

    /**
     * Delivers the loaded groups together with the data source they came from.
     */
    fun zentaBexLoaded(
        view: STRZentaBexView,
        feedGroupList: List<ZentaBexGroup>,
        dataSource: PeltedorDataSource,
    )

    fun zentaBexShowFailed(
        view: STRZentaBexView,
        errorMessage: String
    )

    fun zentaBexShown(
        view: STRZentaBexView,
    )

    fun zentaBexDismissed(
        view: STRZentaBexView
    )

    fun zentaBexActionClicked(
        view: STRZentaBexView,
        feedItem: ZentaBexItem
    )

    /**
     * Carries the full context of an event: the group, the item and the component it relates to.
     */
    fun zentaBexEvent(
        view: STRZentaBexView,
        event: ZentaBexEvent,
        feedGroup: ZentaBexGroup,
        feedItem: ZentaBexItem,
        feedItemComponent: ZentaBexItemComponent,
    )

    /**
     * Same arguments as zentaBexEvent, minus the event itself.
     */
    fun zentaBexUserInteracted(
        view: STRZentaBexView,
        feedGroup: ZentaBexGroup,
        feedItem: ZentaBexItem,
        feedItemComponent: ZentaBexItemComponent,
    )

}
