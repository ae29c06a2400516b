/*
 * Handles a data update requested through the config's onDataUpdate callback. It logs the id,
 * request type, labels, user data keys and custom parameter, then asks the view to update with
 * that type.
 */
package app.peltedor.view

import app.peltedor.data.UpdateType
import app.logging2.PeltedorLog
import com.fentavio.peltedor.PeltedorView
import kotlin.jvm.internal.Lambda

class DataUpdateRequestHandler(val view: PeltedorView) : Lambda<Unit>(1),
    Function1<UpdateType, Unit> {
    override fun invoke(requestType: UpdateType) {
        // Only the userData keys are logged, not their values.
        PeltedorLog.debug("Data update requested peltedorId: " + this.view.peltedorInit.peltedorId + ", request type: " + requestType + ", labels: " + this.view.peltedorInit.config.labels + ", user data: " + this.view.peltedorInit.config.userData.keys + ", custom parameter: " + this.view.peltedorInit.config.customParameter)
        PeltedorView.requestUpdate(
            this.view,
            requestType,
            null,
            6
        )
    }
}
