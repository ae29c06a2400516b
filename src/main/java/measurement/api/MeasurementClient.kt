/*
 * Declares the suspending measurement operations: deleting registrations, reading the API status,
 * and registering sources, triggers, web sources and web triggers. MeasurementManagerClient
 * implements each one over the platform MeasurementManager.
 */
package measurement.api

import android.net.Uri
import android.view.InputEvent

abstract class MeasurementClient {

    abstract suspend fun deleteRegistrations(deletionRequest: RegistrationDeletionRequest)
    abstract suspend fun getMeasurementApiStatus(): Int
    abstract suspend fun registerWebSources(
        webSourceRegistrationRequest: SourceRegistrationRequest
    )
    /**
     * inputEvent may be null, and it is passed on unchanged.
     */
    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)
    abstract suspend fun registerTrigger(trigger: Uri)
    abstract suspend fun registerWebSource(
        webSourceRegistrationRequest: WebSourceRegistrationRequest
    )
    abstract suspend fun registerWebTrigger(
        webTriggerRegistrationRequest: WebTriggerRegistrationRequest
    )

}
