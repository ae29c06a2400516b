/*
 * Adds nothing to MeasurementManagerClient; it only passes the platform MeasurementManager to that
 * constructor.
 */
package measurement.api

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint

@SuppressLint("NewApi", "ClassVerificationFailure")
class MeasurementClientImpl(
    measurementManager: MeasurementManager
) : MeasurementManagerClient(measurementManager)
