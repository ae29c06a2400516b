/*
 * Sends requests to the backend one at a time from a priority queue, and also sends requests that
 * carry a callback straight away. A queued request stays at the head of the queue until a final
 * answer arrives: a success or a non-5xx error removes it and deletes its stored copy, while a 5xx
 * or status-less error pauses sending and starts a growing retry timer. Queued sends are gated by
 * a state flow that turns false on network loss or server failure; its false-to-true change
 * (network back or timer fired) restarts the queue. Each delivered response triggers the next
 * queued send, and persisted requests are re-queued at construction.
 */
package com.obsalio

import java.util.concurrent.Executors
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.runningFold
import okhttp3.ResponseBody

internal class NetworkManager internal constructor() {
    // Number of requests in flight; queued requests are sent one at a time
    internal val ongoingRequestCount = AtomicInteger(0)

    private val context = NMMainModule.getContext()
    private val persistenceAdapter = NMSDKModule.getRoomPersistenceAdapter()
    private val nmApiInterface = NMNetworkModule.getNmApiInterface()
    private val stateManager = NMSDKModule.getStateManager()
    private val logger = NMSDKModule.getLogger()

    private var scheduler: ScheduledExecutorService? = null
    /**
     * Multiplier of one minute for the next retry delay; it starts at 1, is tripled each time a
     * timer is created and is reset to 1 when a queued request completes.
     */
    private var schedulerTimeIntervalMultiplier = 1
    // Pending requests ordered by priority
    private val queue = PriorityBlockingQueue<RequestBase>()

    /**
     * Matched with isInstance, so subclasses of these types also count as sendable before a
     * session id exists.
     */
    private val requestsThatCanBeSendWithoutSessionId: List<KClass<out RequestBase>> = listOf(
        RequestGeofenceEvent::class,
        RequestPushReceiveEvent::class,
        RequestPushDismissEvent::class,
        RequestAppConfig::class
    )

    /**
     * Gate for queued sends: false after a network loss or a 5xx or status-less error, true again
     * when the network returns or the retry timer fires.
     */
    private val canSendRequest = MutableStateFlow(true)

    init {
        queueDatabaseRequestsIfAnyExists()

        CoroutineScope(Dispatchers.IO).launch {
            // Pairs each value with the one before it, so going from false to true resends.
            canSendRequest.runningFold(Pair(true, true)) { (_, previous), current -> Pair(previous, current) }.catch {
            }.collect { pair ->
                val (s1, s2) = pair
                // Only the false-to-true edge acts; the timer is shut down and cleared so a later
                // failure can schedule a new one, then the queue head is tried.
                if (!s1 && s2) {
                    stopRequestRetryProcessScheduler()
                    sendRequestFromQueue()
                }
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            val nmNetworkObserver = NMNetworkObserver(context)
            nmNetworkObserver.registerNetworkCallback().collect { status ->
                status?.let {
                    if (status) {
                        canSendRequest.value = true
                    } else {
                        canSendRequest.value = false
                    }
                }
            }
        }
    }

    internal fun deliverResponse(
        request: RequestBase,
        response: ResponseBase?,
        error: ObsalioError?,
        callback: ResponseCallback?,
    ) {
        // Requests without a callback, which are the queued ones, report only to the global
        // callbacks.
        if (callback != null) {
            // Identify and session init responses also go to the global callbacks.
            if (response is ResponseUserIdentify || response is ResponseSessionInit) {
                NMSDKModule.getObsalioCallbacks().onNetworkResponse(
                    request,
                    response, error
                )
            }

            callback.onResponse(response, error)
        } else {
            NMSDKModule.getObsalioCallbacks().onNetworkResponse(
                request,
                response,
                error
            )
        }

        // Delivery drives the queue: every finished request, queued or direct, tries the next
        // queued send.
        sendRequestFromQueue()
    }

    /**
     * Returns false for instances of the listed types, e.g. a RequestAppConfig, and true for any
     * other type, such as RequestFetchCoupons.
     */
    private fun doesRequestRequireSessionId(request: RequestBase): Boolean {
        for (requestClass in requestsThatCanBeSendWithoutSessionId) {
            if (requestClass.isInstance(request)) {
                return false
            }
        }
        return true
    }

    /**
     * Runs once a queued request has a final answer, so the next peek sees the following request;
     * the retry delay restarts at one minute.
     */
    internal fun onQueueRequestCompleted(request: RequestBase) {
        queue.remove(request)

        if (request.isStorable) {
            removeRequestFromDatabase(request)
        }

        schedulerTimeIntervalMultiplier = 1
    }

    private fun queueDatabaseRequestsIfAnyExists() {
        // Restored requests are marked storable, and skipSave keeps them from being saved a second
        // time.
        persistenceAdapter.fetchObjects { objects: List<Any?>? ->
            objects?.let {
                for (`object` in it) {
                    if (`object` is RequestUserUpdate) {
                        (`object` as RequestBase).priority = 999
                        (`object` as RequestBase).isStorable = true
                        enqueueRequest(`object` as RequestBase, true)
                    } else if (`object` is RequestBase) {
                        `object`.priority = 10
                        `object`.isStorable = true
                        enqueueRequest(`object`, true)
                    }
                }
            }
        }
    }

    private fun removeRequestFromDatabase(request: RequestBase) {
        persistenceAdapter.removeObject(request)
    }

    internal fun scheduleRequestRetryProcess() {
        // The delay is taken before the multiplier grows, so successive timers use 60, 180, 540,
        // 1620 and 4860 seconds; the multiplier is then 243, above 81, and no timer is created
        // until a completion resets it.
        val timeIntervalInSeconds = schedulerTimeIntervalMultiplier * ONE_MINUTE_IN_SECONDS

        if (schedulerTimeIntervalMultiplier <= DB_RETRY_TIMER_LIMIT_IN_MINUTES) {
            // An existing timer is left alone, so repeated failures neither stack timers nor
            // advance the multiplier.
            if (scheduler == null) {
                schedulerTimeIntervalMultiplier *= DB_RETRY_TIMER_MULTIPLIER
                scheduler = Executors.newSingleThreadScheduledExecutor()
                // The timer keeps firing at the same delay until stopRequestRetryProcessScheduler
                // shuts it down.
                scheduler?.scheduleWithFixedDelay(
                    runnable,
                    timeIntervalInSeconds,
                    timeIntervalInSeconds,
                    TimeUnit.SECONDS
                )
                logger.d("Schedule timer with %d seconds for retry requests.", timeIntervalInSeconds)
            }
        }
    }

    private val runnable: Runnable = Runnable {
        // re-enable sending when the retry timer fires
        canSendRequest.value = true
    }

    /**
     * Synchronized so that two triggers from different threads can't both see zero in flight and
     * start the same head request.
     */
    @Synchronized
    internal fun sendRequestFromQueue() {
        // Returns when no API key is set; nothing queued goes out until a key exists and another
        // trigger arrives.
        val canSendWithoutApiKey = stateManager.getApiKey().isNullOrEmpty()
        if (canSendWithoutApiKey) {
            return
        }

        //Do not remove request from queue on this line
        val request = queue.peek() ?: return

        val canSendWithoutSessionId = stateManager.identifiers.sessionId.isNullOrEmpty()
        val canReviewRequestSentWithoutSessionId = doesRequestRequireSessionId(request)

        if (!canSendRequest.value) {
            return
        }

        // without a session id, only requests that don't need one may be sent
        if (canSendWithoutSessionId && canReviewRequestSentWithoutSessionId) {
            return
        }

        // A direct sendRequest in flight also counts, so the queue waits; that request's delivery
        // resumes it.
        if (ongoingRequestCount.get() == 0) {
            startRequest(request, null)
        }
    }

    private fun startRequest(request: RequestBase, callback: ResponseCallback?) {
        ongoingRequestCount.incrementAndGet()

        try {
            // Identifiers are taken from the state manager when absent, and an empty session id is
            // filled in, so restored requests pick up the current session.
            if (request.identifiers == null) {
                request.identifiers = stateManager.identifiers
            }

            if (request.identifiers?.sessionId.isNullOrEmpty()) {
                request.identifiers?.sessionId = stateManager.identifiers.sessionId
            }

            // The URL is the base URL, API version and request path joined with no separator.
            nmApiInterface.sendRequest(
                stateManager.getBaseUrl() + request.apiVersion + request.path(),
                stateManager.headersMap,
                request
            ).enqueue(object : NMRetrofitCallback<ResponseBody?>(request) {
                override fun handleResponseData(data: ResponseBase) {
                    ongoingRequestCount.decrementAndGet()

                    // On success only queued requests are removed from the queue and the store.
                    if (callback == null) {
                        onQueueRequestCompleted(request)
                    }
                    deliverResponse(request, data, null, callback)
                }

                override fun handleError(obsalioError: ObsalioError, httpStatusCode: Int?) {
                    ongoingRequestCount.decrementAndGet()

                    // A session init sent with a callback is treated like a queued request here,
                    // so its server failures also pause the queue.
                    if (callback == null || request is RequestSessionInit) {
                        // A missing status code counts as 5xx; e.g. 404 removes the request, while
                        // 503 or no status keeps it at the head for a retry.
                        val is5xx = httpStatusCode?.let { it in 500..599 } ?: true

                        if (is5xx) {
                            canSendRequest.value = false
                            scheduleRequestRetryProcess()
                        } else {
                            onQueueRequestCompleted(request)
                        }
                    }
                    deliverResponse(request, null, obsalioError, callback)
                }
            })
        } catch (e: Exception) {
            // No response is delivered on this path, and a queued request stays at the head of the
            // queue.
            ongoingRequestCount.decrementAndGet()
            logger.e(e.message)
        }
    }

    internal fun stopRequestRetryProcessScheduler() {
        if (scheduler != null) {
            scheduler?.shutdownNow()
            scheduler = null

            logger.d("Stop retry scheduler.")
        }
    }

    fun enqueueRequest(request: RequestBase) {
        enqueueRequest(request, false)
    }

    private fun enqueueRequest(request: RequestBase, skipSave: Boolean) {
        // Priority 0 requests are dropped once the queue holds 1001 or more entries; requests with
        // any other priority are still accepted.
        if (queue.size > QUEUE_MAX_EVENT_LIMIT && request.priority == 0) {
            logger.d("queue event limit was reached skip enqueue.")
            return
        }

        logger.d("enqueue request ${request::class.simpleName}")

        queue.offer(request)

        if (request.isStorable && !skipSave) {
            saveRequestToDatabase(request)
        }

        // Otherwise the queue advances through deliverResponse or the gate flow.
        if (queue.size == 1) {
            // the first request in an empty queue is sent right away
            sendRequestFromQueue()
        }
    }

    fun saveRequestToDatabase(request: RequestBase) {
        persistenceAdapter.saveObject(request)
    }

    /**
     * Bypasses the queue, the gate and the in-flight check; only the API key is checked, and a
     * missing key is reported through the callback.
     */
    fun sendRequest(request: RequestBase, callback: ResponseCallback?) {
        if (stateManager.getApiKey().isNullOrEmpty()) {
            callback?.onResponse(null, ObsalioError.noApiKeyInstance())
            return
        }

        startRequest(request, callback)
    }

    companion object {
        // 3^4 = 81 minutes will be maximum timer wait between db request send invokes.
        private const val DB_RETRY_TIMER_LIMIT_IN_MINUTES = 81
        private const val ONE_MINUTE_IN_SECONDS: Long = 60
        private const val DB_RETRY_TIMER_MULTIPLIER = 3
        private const val QUEUE_MAX_EVENT_LIMIT = 1000
    }
}
