/*
 * Turns SDK calls into request objects and hands them to NetworkManager in one of two ways.
 * enqueueRequest takes requests whose answer no caller waits for; their priority and storage come
 * from the request class. sendRequest takes session init and inbox calls, whose result goes to the
 * given ResponseCallback.
 */
package com.obsalio

/**
 * Builds the SDK's requests. Events, token, push state, user and config go through the queue
 * (storable ones survive restarts); session init and inbox calls are sent at once with a callback.
 */
class RequestSender internal constructor(private val networkManager: NetworkManager) {
    private val stateManager = NMSDKModule.getStateManager()

    fun sendRequestEvent(event: ObsalioEvent) {
        networkManager.enqueueRequest(RequestEvent(event))
    }

    internal fun sendRequestPushReceiveEvent(event: EventPushReceive) {
        networkManager.enqueueRequest(RequestPushReceiveEvent(event))
    }

    internal fun sendRequestPushDismissEvent(event: EventPushDismiss) {
        networkManager.enqueueRequest(RequestPushDismissEvent(event))
    }

    internal fun sendRequestGeofenceEvent(event: EventGeofence) {
        networkManager.enqueueRequest(RequestGeofenceEvent(event))
    }

    fun sendRequestAppConfig() {
        networkManager.enqueueRequest(RequestAppConfig())
    }

    /**
     * Register and push state requests have priority 10 and are storable, so they run ahead of
     * events and survive restarts.
     */
    fun sendRequestPushRegister(token: String) {
        networkManager.enqueueRequest(RequestPushRegister(token, Obsalio.nmProviderComponent?.getProvider()))
    }

    fun sendRequestPushEnable(source: Int) {
        networkManager.enqueueRequest(RequestPushState(true, source))
    }

    fun sendRequestPushDisable(source: Int) {
        networkManager.enqueueRequest(RequestPushState(false, source))
    }

    /**
     * The user is serialised now, while its Optional fields still tell set from unset. Wrapping
     * the text in RawJson lets a stored copy replay the same body. Priority 999 puts it ahead of
     * the 10 and 0 of the other queued requests here.
     */
    fun sendRequestUserUpdate(user: ObsalioUser) {
        networkManager.enqueueRequest(RequestUserUpdate(RawJson(GsonUtil.getGson().toJson(user))))
    }

    internal fun sendRequestSessionInit(callback: ResponseCallback) {
        // The package name comes from this context, so NMMainModule must hold one before the call.
        val context = NMMainModule.context
        networkManager.sendRequest(
            RequestSessionInit(context.packageName, Obsalio.nmProviderComponent?.getProvider()),
            callback
        )
    }

    /**
     * nextPage is sent as given, null included.
     */
    fun sendRequestInboxFetch(filter: ObsalioInboxFilter, nextPage: String?, callback: ResponseCallback) {
        networkManager.sendRequest(
            RequestInboxFetch(filter.pageSize, filter.status, filter.includeExpiredObjects, nextPage),
            callback
        )
    }

    fun sendRequestInboxStatus(pushInstanceIds: List<String?>, status: Int, callback: ResponseCallback) {
        networkManager.sendRequest(RequestInboxStatusUpdate(pushInstanceIds, status), callback)
    }
}
