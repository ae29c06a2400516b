/*
 * Reacts to each new PeltedorInit assigned to the view by logging it. For a non-blank id it also
 * pushes the init into the dependent parts: the price formatter, the tracker, the data manager
 * state, the language resources and the data update callback. It then requests updates and
 * triggers the view's on-screen tracking with false. Each step reads view.peltedorInit rather than
 * newValue.
 */
package app.peltedor.view

import android.content.Context
import app.countdown.CurrencyFormatter
import app.peltedor.data.InitStateSetter
import app.peltedor.data.UpdateType
import app.logging2.PeltedorLog
import kotlinx.coroutines.launch
import com.fentavio.peltedor.PeltedorInit
import com.fentavio.peltedor.PeltedorView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PeltedorInitObserver(
    init: PeltedorInit,
    val view: PeltedorView,
    val context: Context
) : ObservableProperty<PeltedorInit>(init) {
    override fun afterChange(property: KProperty<*>, oldValue: PeltedorInit, newValue: PeltedorInit) {
        PeltedorLog.debug("PeltedorInit: " + this.view.peltedorInit.peltedorId + ", labels: " + this.view.peltedorInit.config.labels + ", user data: " + this.view.peltedorInit.config.userData.keys + ", custom parameter: " + this.view.peltedorInit.config.customParameter)
        // A blank peltedorId skips every step below, so nothing is set up until a non-blank id
        // arrives.
        if (this.view.peltedorInit.peltedorId.isNotBlank()) {
            val peltedorView = this.view
            // A fresh CurrencyFormatter, bound to this observer's context, is set for every
            // accepted init.
            peltedorView.peltedorInit.config.product.priceFormatter =
                CurrencyFormatter(this.context)
            val peltedorTracker = PeltedorView.getPeltedorTracker(this.view)
            val peltedorInit = this.view.peltedorInit
            peltedorTracker.peltedorInit = peltedorInit
            val dataManager = PeltedorView.getDataManager(this.view)
            val dataInit = this.view.peltedorInit
            // Starts the init state update on the data manager's scope
            dataManager.coroutineScope.launch { InitStateSetter(dataManager, dataInit).invoke() }
            PeltedorView.getLocaleResources(this.view).setLanguage(this.view.peltedorInit.config.language)
            // Later updates requested through the config go to DataUpdateRequestHandler, which
            // logs them and requests again for this view.
            this.view.peltedorInit.config.onDataUpdate = DataUpdateRequestHandler(this.view)
            // Local data is requested first, then the PeltedorData update, both with the same flags
            // value.
            PeltedorView.requestUpdate(
                this.view,
                UpdateType.PeltedorLocalData,
                null,
                6
            )
            PeltedorView.requestUpdate(
                this.view,
                UpdateType.PeltedorData,
                null,
                6
            )
            this.view.trackOnScreen(false)
        }
    }
}
