/*
 * Each public override delegates to a private do method of the same name. getMeasurementApiStatus,
 * registerSource and registerTrigger suspend with suspendCancellableCoroutine. They call the
 * matching MeasurementManager method with an inline executor and a ContinuationReceiver built from
 * the continuation as its outcome receiver. The coroutine stays suspended until that receiver is
 * called. The other four operations never reach the manager.
 */
package measurement.api

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.net.Uri
import android.view.InputEvent
import callback.ContinuationReceiver
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Forwards measurement calls to the platform [MeasurementManager] as suspending functions.
 */
@SuppressLint("NewApi", "ClassVerificationFailure")
open class MeasurementManagerClient(
    val measurementManager: MeasurementManager
) : MeasurementClient() {
    override suspend fun deleteRegistrations(deletionRequest: RegistrationDeletionRequest) {
        doDeleteRegistrations(deletionRequest)
    }

    override suspend fun getMeasurementApiStatus(): Int {
        return doGetMeasurementApiStatus()
    }

    override suspend fun registerWebSources(webSourceRegistrationRequest: SourceRegistrationRequest) {
        doRegisterWebSources(webSourceRegistrationRequest)
    }

    override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        doRegisterSource(attributionSource, inputEvent)
    }

    override suspend fun registerTrigger(trigger: Uri) {
        doRegisterTrigger(trigger)
    }

    override suspend fun registerWebSource(webSourceRegistrationRequest: WebSourceRegistrationRequest) {
        doRegisterWebSource(webSourceRegistrationRequest)
    }

    override suspend fun registerWebTrigger(webTriggerRegistrationRequest: WebTriggerRegistrationRequest) {
        doRegisterWebTrigger(webTriggerRegistrationRequest)
    }

    private suspend fun doDeleteRegistrations(deletionRequest: RegistrationDeletionRequest) {
        // Always fails with a NullPointerException.
        suspendCancellableCoroutine<Unit> {
            val manager = measurementManager
            throw NullPointerException()
        }
    }

    private suspend fun doGetMeasurementApiStatus(): Int {
        // The executor { it.run() } runs each callback on the thread the platform uses to deliver
        // it, not on the caller's dispatcher.
        return suspendCancellableCoroutine<Int> { continuation ->
            measurementManager.getMeasurementApiStatus(
                { it.run() },
                ContinuationReceiver(continuation)
            )
        }
    }

    private suspend fun doRegisterWebSources(sourceRegistrationRequest: SourceRegistrationRequest) {
        // Always fails with a NullPointerException.
        coroutineScope {
            throw NullPointerException()
        }
    }

    private suspend fun doRegisterSource(attributionSource: Uri, inputEvent: InputEvent?) {
        // No cancellation handler is registered, so cancelling the coroutine resumes the caller
        // with CancellationException while the platform request carries on.
        suspendCancellableCoroutine<Unit>{ continuation ->
            measurementManager.registerSource(
                attributionSource,
                inputEvent,
                { it.run() },
                ContinuationReceiver(continuation)
            )
        }
    }

    private suspend fun doRegisterTrigger(trigger: Uri) {
        // The pattern here is the same as in doRegisterSource: inline executor, a receiver
        // wrapping the continuation, and no cancellation handler.
        suspendCancellableCoroutine<Unit>{ continuation ->
            measurementManager.registerTrigger(
                trigger,
                { it.run() },
                ContinuationReceiver(continuation)
            )
        }
    }

    private suspend fun doRegisterWebSource(sourceRegistrationRequest: WebSourceRegistrationRequest) {
        // Always fails with a NullPointerException.
        suspendCancellableCoroutine<Unit> {
            val manager = measurementManager
            throw NullPointerException()
        }
    }

    private suspend fun doRegisterWebTrigger(triggerRequest: WebTriggerRegistrationRequest) {
        // Always fails with a NullPointerException.
        suspendCancellableCoroutine<Unit> {
            val manager = measurementManager
            throw NullPointerException()
        }
    }
}
