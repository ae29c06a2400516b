/*
 * Forwards a loaded list of group items to the view's loadData unchanged, together with the update
 * type, the response source and the time the data was received, without filtering or switching
 * threads.
 */
package com.fentavio.peltedor.zentabex.core

import app.peltedor.data.UpdateType
import app.pinicon.PeltedorGroupItem
import app.peltedor.network.ResponseSource

internal class LoadDataHandler(private val view: STRZentaBexView) : Function4<List<PeltedorGroupItem>, UpdateType, ResponseSource, Long, Unit> {
    override fun invoke(
        groupResponse: List<PeltedorGroupItem>,
        requestType: UpdateType,
        responseSource: ResponseSource,
        dataReceivedAt: Long
    ) {
        view.loadData(groupResponse, requestType, responseSource, dataReceivedAt)
    }
}
