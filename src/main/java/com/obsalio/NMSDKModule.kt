/*
 * Lazily builds the SDK's objects inside one Graph and swaps in a fresh Graph on reset, which
 * Obsalio.start calls right after setting the context. Each getter reads the current Graph. An
 * object fetched before a reset stays tied to the old Graph, while later calls get new ones.
 */
package com.obsalio

/**
 * The SDK's objects, made on first use and made anew by each Obsalio.init, so everything the SDK
 * holds belongs to the context it was last started with.
 */
object NMSDKModule {
    /**
     * Lazy members are made on their first getter call, so those that read NMMainModule.context
     * must not be reached before the context is set.
     */
    private class Graph {
        /**
         * Created eagerly, since Obsalio.start sets isEnabled on it right after reset.
         */
        val logger = ObsalioLogger()
        val storage by lazy { Storage(NMMainModule.context) }
        val stateManager by lazy { StateManager(storage) }
        val persistenceAdapter by lazy { RoomPersistenceAdapter(NMMainModule.context) }
        val networkManager by lazy { NetworkManager() }
        val requestSender by lazy { RequestSender(networkManager) }
        val obsalioCallbacks by lazy { ObsalioCallbacks() }
        val pushManager by lazy { PushManager() }
        val notificationHelper by lazy { NMNotificationHelper() }
        val imageFetcher by lazy { NMImageFetcher(NMMainModule.context) }
        val carouselManager by lazy { NMCarouselManager() }
        val actionManager by lazy { ActionManager() }
        val inAppMessageManager by lazy { InAppMessageManager() }
        val autoTracking by lazy { AutoTracking() }
    }

    /**
     * Volatile, so a Graph swapped by reset on the main thread is seen by getters on other
     * threads.
     */
    @Volatile
    private var graph = Graph()

    internal fun reset() {
        graph = Graph()
    }

    @JvmStatic fun getLogger() = graph.logger
    @JvmStatic fun getStorage() = graph.storage
    @JvmStatic fun getStateManager() = graph.stateManager
    @JvmStatic fun getRoomPersistenceAdapter() = graph.persistenceAdapter
    @JvmStatic internal fun getNetworkManager() = graph.networkManager
    @JvmStatic fun getRequestSender() = graph.requestSender
    @JvmStatic fun getObsalioCallbacks() = graph.obsalioCallbacks
    @JvmStatic fun getPushManager() = graph.pushManager
    @JvmStatic fun getNotificationHelper() = graph.notificationHelper
    @JvmStatic fun getImageFetcher() = graph.imageFetcher
    @JvmStatic fun getCarouselManager() = graph.carouselManager
    @JvmStatic fun getActionManager() = graph.actionManager
    @JvmStatic fun getInAppMessageManager() = graph.inAppMessageManager
    @JvmStatic fun getAutoTracking() = graph.autoTracking
}
