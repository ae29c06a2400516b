package com.fentavio.peltedor.zentabex.core

import android.content.Context
import app.countdown.CurrencyFormatter
import app.logging2.PeltedorLog
import app.peltedor.data.UpdateType
import com.fentavio.peltedor.zentabex.PeltedorZentaBexInit
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Setting a token on the feed view: the tracker and data manager take it, the sizes are resolved,
 * and the local data then the network data load. A blank token sets nothing up.
 */
internal class PeltedorZentaBexInitDelegate(
    init: PeltedorZentaBexInit,
    private val view: STRZentaBexView,
    private val context: Context,
) : ObservableProperty<PeltedorZentaBexInit>(init) {
    override fun afterChange(property: KProperty<*>, oldValue: PeltedorZentaBexInit, newValue: PeltedorZentaBexInit) {
        PeltedorLog.debug("PeltedorZentaBexInit: " + newValue.peltedorId + ", labels: " + newValue.config.labels)
        if (newValue.peltedorId.isBlank()) return
        newValue.config.product.priceFormatter = CurrencyFormatter(context)
        view.reelsTracker.peltedorInit = newValue
        view.reelsDataManager.baseInit = newValue
        view.localizationManager.setLanguage(newValue.config.language)
        newValue.config.onDataUpdate = { type -> view.reelsDataManager.fetch(type) }
        view.resolveSize()
        view.reelsDataManager.fetch(UpdateType.PeltedorLocalData)
        view.reelsDataManager.fetch(UpdateType.PeltedorData)
    }
}
