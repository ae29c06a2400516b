/*
 * Wraps a product group's items and style in ReelsData and hands it, or null for a null product,
 * to the view's updateData along with the update type.
 */
package com.fentavio.peltedor.zentabex.core

import app.peltedor.data.UpdateType
import app.pinicon.ProductGroupInfo
import model.ReelsData

internal class DataUpdateHandler(private val view: STRZentaBexView) : Function2<ProductGroupInfo?, UpdateType, Unit> {
    override fun invoke(product: ProductGroupInfo?, requestType: UpdateType) {
        view.updateData(product?.let { ReelsData(it.groupItems, it.style) }, requestType)
    }
}
