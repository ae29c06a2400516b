/*
 * Runs one queued step against the shared ReelsDataManager and picks its work by the step type.
 * The work is one of these: reading cached local data, submitting a remote or fallback network
 * request, parsing user data into group info, or refreshing and rehydrating existing groups. The
 * start time is stamped on the store before any branch runs. Most branches end with refresh when
 * they succeed, or with fail when there is nothing to do or an error. Group info is written inside
 * a lock on the productGroupInfo holder. The client shoppable branch merges newly parsed stories
 * into existing groups by id.
 */
package app.peltedor.data

import app.logging2.PeltedorLog
import app.peltedor.bar.AnalyticsEvent
import app.peltedor.network.FallbackEvent
import app.peltedor.network.ResponseSource
import app.peltedor.network.PeltedorDataRequest
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class StoryDataProcessor(private val request: QueueItem, private val store: ReelsDataManager) {

    suspend fun process() {
        PeltedorLog.debug("Data processing started for ${request.step?.name}")
        store.processingStartedAt = System.currentTimeMillis()
        when (request.step) {
            QueueItemType.PeltedorWillSetup -> {
                // Group items already on view make the local read pointless, so the step ends
                // through fail with no message.
                if (store.groupInfo.value?.groupItems?.isNotEmpty() == true) {
                    PeltedorLog.debug("There are already group items on view no need to read local data")
                    store.fail(null)
                    return
                }
                val localStorage = store.localStorage
                val peltedorId = store.peltedorInit().peltedorId
                // Local data counts only when both the payload and its metadata exist under the
                // peltedor id keys. A decode failure leaves metadata null, which makes the version
                // check below false.
                val localData = localStorage.read(LocalDataStorage.dataKey(peltedorId))?.let { data ->
                    localStorage.read(LocalDataStorage.metadataKey(peltedorId))?.let { metadataJson ->
                        val metadata = try {
                            localStorage.json.decodeFromString(InternalMetaData.serializer(), metadataJson)
                        } catch (e: Exception) {
                            PeltedorLog.warn("Failed to decode metadata file")
                            null
                        }
                        // Local data is only reused when it was written by the same major.minor SDK version
                        val dataSdkVersion = metadata?.sdkVersion
                        // Example: stored 4.16.0 against current 4.16.2 matches major and minor,
                        // so it is reused, while 4.15.3 is dropped. A two-part 4.16 logs a warning
                        // and yields null, so it counts as incompatible through the == true test.
                        val isCompatible = dataSdkVersion?.split(".")?.let { dataVersion ->
                            val currentVersion = "4.16.2".split(".")
                            if (dataVersion.size == 3 && currentVersion.size == 3) {
                                currentVersion[0] == dataVersion[0] && currentVersion[1] == dataVersion[1]
                            } else {
                                PeltedorLog.warn("Local data sdk versions have invalid format, dataSDKVersion: $dataSdkVersion, currentSDKVersion: 4.16.2 ")
                                null
                            }
                        } == true
                        if (isCompatible) InternalData(data, ResponseSource.Local, metadata, false) else null
                    }
                }
                if (localData == null) {
                    PeltedorLog.debug("Local data is null after read")
                    store.fail(null)
                } else {
                    PeltedorLog.debug("Local data found after read")
                    store.applyLocalData(localData, true)
                }
            }
            QueueItemType.ReadRemoteData -> {
                val dataLoader = PeltedorDataRequest(store.context, store.peltedorInit(), store.localDataHolder.value)
                store.networkLoader.submitRequest(dataLoader)
            }
            QueueItemType.ReadFallbackData -> {
                // The step fails when fallback is disabled, when no fallback products are known,
                // or when cached products already exist.
                if (!store.peltedorInit().config.product.isFallbackEnabled || store.productCache().fallbackProducts.value.isEmpty() || !store.productCache().cachedProducts.value.isEmpty()) {
                    PeltedorLog.debug("Fallback is disabled or there are no products to fallback")
                    store.fail(null)
                    return
                }
                // A snapshot list of the fallback products is handed to the request.
                val dataLoader = FallbackEvent(store.context, store.peltedorInit(), store.productCache().fallbackProducts.value.toList())
                store.networkLoader.submitRequest(dataLoader)
            }
            QueueItemType.PeltedorDataRead -> {
                PeltedorLog.debug("Starting to process user data...")
                // Parses whatever local data is held. On success the new group info is stored
                // under its lock, then products are triggered and hydrated and their conditions
                // rebuilt before refresh runs.
                val userProductData = store.parseUserData(store.localDataHolder.value)
                if (userProductData != null) {
                    synchronized(store.productGroupInfo) {
                        store.productGroupInfo.value = userProductData
                    }
                    store.triggerProductProcessing(userProductData)
                    store.productCache().hydrate(userProductData.groupItems)
                    store.interactiveResultStore().rebuildConditions(userProductData.groupItems)
                    store.refresh()
                } else {
                    store.fail("Peltedor data parse failed for user data failed!")
                }
            }
            QueueItemType.RefreshStorySeenStateAndNotify -> {
                PeltedorLog.debug("Refreshing seen state...")
                // Without any group info there is nothing to refresh, so the step fails.
                if (store.groupInfo.value == null) {
                    store.fail(null)
                    return
                }
                store.refresh()
            }
            QueueItemType.PeltedorStateChanged -> {
                PeltedorLog.debug("Starting to hydrate products...")
                store.productCache().hydrate(
                    store.productGroupInfo.value?.groupItems
                )
                store.refresh()
            }
            // A queue item without a step cannot be processed and is failed.
            null -> store.fail(null)
            QueueItemType.PeltedorOnVisible -> {
                store.refresh()
            }
            QueueItemType.ClientAutomatedShoppableUpdate -> {
                PeltedorLog.debug("Starting to process client shoppable product data...")
                try {
                    // With no raw JSON the branch just refreshes and returns.
                    val productGroupData = store.productGroupInfo.value?.rawJson ?: return store.refresh()
                    val jsonObject = JSONObject(productGroupData.toString())

                    // A missing story_groups key or a non-array value throws and lands in the
                    // catch below, which tracks ParseFailed and still refreshes.
                    val parsedGroups = store.parseShoppableGroups(jsonObject.get("story_groups") as JSONArray)

                    if (parsedGroups.isNotEmpty()) {
                        val allGroups = store.productGroupInfo.value?.groupItems?.toMutableList() ?: return store.refresh()

                        for (group in parsedGroups) {
                            // Each parsed group replaces the stories of the existing group with
                            // the same id, and unmatched groups are ignored. The new stories are
                            // reset to unhydrated before hydrate runs.
                            val index = allGroups.indexOfFirst { it.id == group.id }
                            if (index != -1) {
                                allGroups.getOrNull(index)?.stories = group.stories

                                allGroups.getOrNull(index)?.stories?.forEach {
                                    it.isHydrated = false
                                }
                            }
                        }

                        // The merged list is written back to the held group info so that hydrate
                        // and rebuildConditions see the new stories.
                        store.productGroupInfo.value?.groupItems = allGroups.toList()

                        store.productCache().hydrate(store.productGroupInfo.value?.groupItems)

                        store.interactiveResultStore().rebuildConditions(store.productGroupInfo.value?.groupItems)

                        store.refresh()
                    } else {
                        store.refresh()
                    }
                } catch (e: Exception) {
                    PeltedorLog.error("Failed to process client shoppable product data")
                    store.peltedorTracker.track(
                        event = AnalyticsEvent.ParseFailed,
                        data = buildJsonObject {
                            // The error label joins the local data source label, or null when
                            // absent, with a fixed suffix.
                            put("error", "${store.localDataHolder.value?.source?.label}:client-automated-shoppable-processing")
                        }
                    )
                    store.refresh()
                }
            }
        }
    }

}
