package com.fentavio.peltedor.zentabex.listener

import app.zentabex.PeltedorZentaBexView

import androidx.annotation.Keep

import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.analytics.ZentaBexEvent
import com.fentavio.peltedor.zentabex.ZentaBexGroup
import com.fentavio.peltedor.zentabex.ZentaBexItem
import com.fentavio.peltedor.zentabex.ZentaBexItemComponent

@Keep
internal interface PeltedorZentaBexPresenterListener {

    /**
     * Failure callbacks carry only a message string, with no group or item.
     */
    fun zentaBexLoadFailed(
        view: PeltedorZentaBexView,
        errorMessage: String
    )

    fun zentaBexLoaded(
        view: PeltedorZentaBexView,
        feedGroupList: List<ZentaBexGroup>,
        dataSource: PeltedorDataSource,
    )

    fun zentaBexShowFailed(
        view: PeltedorZentaBexView,
        errorMessage: String
    )

    fun zentaBexShown(
        view: PeltedorZentaBexView,
    )

    fun zentaBexDismissed(
        view: PeltedorZentaBexView
    )

    fun zentaBexActionClicked(
        view: PeltedorZentaBexView,
        feedItem: ZentaBexItem
    )

    /**
     * Each event comes with its group, item and component, all non-null.
     */
    fun zentaBexEvent(
        view: PeltedorZentaBexView,
        event: ZentaBexEvent,
        feedGroup: ZentaBexGroup,
        feedItem: ZentaBexItem,
        feedItemComponent: ZentaBexItemComponent,
    )

    /**
     * Same arguments as zentaBexEvent, minus the event itself.
     */
    fun zentaBexUserInteracted(
        view: PeltedorZentaBexView,
        feedGroup: ZentaBexGroup,
        feedItem: ZentaBexItem,
        feedItemComponent: ZentaBexItemComponent,
    )

}
