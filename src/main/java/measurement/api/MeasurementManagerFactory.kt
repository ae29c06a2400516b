/*
 * Builds a MeasurementClientImpl around the platform MeasurementManager obtained for the context
 * given to the constructor.
 */
package measurement.api

import android.adservices.measurement.MeasurementManager
import android.content.Context

class MeasurementManagerFactory(val context: Context) : (Context) -> MeasurementClient {
    override fun invoke(context1: Context): MeasurementClient {
        // The constructor's context is used here; the context1 argument is ignored.
        val manager = MeasurementManager.get(context)

        return MeasurementClientImpl(manager)
    }
}
