package com.obsalio

/**
 * Where every queued response ends, and session init and identify responses too: a session init
 * opens the session and asks for the app config, an app config is stored and its geofences and
 * limits are handed to the push provider.
 */
class ObsalioCallbacks internal constructor() {
    private val logger = NMSDKModule.getLogger()

    fun onNetworkResponse(request: RequestBase, response: ResponseBase?, error: ObsalioError?) {
        if (error != null) {
            logger.e("%s failed: %s", request.javaClass.simpleName, error)
            return
        }
        when (response) {
            is ResponseSessionInit -> {
                val stateManager = NMSDKModule.getStateManager()
                stateManager.setSessionId(response.sessionId)
                stateManager.isSDKStarted = true
                logger.d("Session started.")
                NMSDKModule.getRequestSender().sendRequestAppConfig()
                NMPushActionUtil.executeWaitingPush(NMMainModule.context)
            }
            is ResponseAppConfig -> response.appConfig?.let { appConfig ->
                NMSDKModule.getStateManager().setAppConfig(appConfig)
                logger.d("App config version %d stored.", appConfig.version)
                Obsalio.startLocationOperations(appConfig)
            }
        }
    }
}
