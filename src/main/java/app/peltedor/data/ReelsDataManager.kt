package app.peltedor.data

import android.content.Context
import app.logging2.PeltedorLog
import app.peltedor.bar.AnalyticsEvent
import app.peltedor.bar.PeltedorTracker
import app.peltedor.network.NetworkLoader
import app.peltedor.network.ResponseSource
import app.pinicon.PeltedorGroupItem
import app.pinicon.ProductGroupInfo
import app.product.ShoppableStoryParser
import app.raltaria.InteractiveResultStore
import app.storage.status.AbSetsPreferences
import app.storage.status.SeenStatePreferences
import app.util.ObservableValue
import app.pinicon.StoryItem
import com.fentavio.peltedor.BaseInit
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryImageQuizComponent
import com.fentavio.peltedor.StoryPollComponent
import com.fentavio.peltedor.StoryQuizComponent
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRProductInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.concurrent.Executors

private val sharedDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

/**
 * Loads the story groups of a token. Each requested [UpdateType] becomes a chain of
 * [QueueItemType] steps, run one at a time by [StoryDataProcessor] on one thread; a chain ends in
 * [refresh] (groups handed to [onGroupsLoaded]) or [fail].
 */
class ReelsDataManager(
    val context: Context,
    peltedorInit: BaseInit,
    val peltedorTracker: PeltedorTracker,
) {
    var baseInit: BaseInit = peltedorInit

    internal var onGroupsLoaded: ((List<PeltedorGroupItem>, UpdateType, ResponseSource, Long) -> Unit)? = null
    var onLoadError: ((String) -> Unit)? = null

    internal val dispatcher = sharedDispatcher
    val coroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    internal val localStorage by lazy { LocalDataStorage(context) }
    internal val localDataHolder = ObservableValue<InternalData?>(null)
    internal val productGroupInfo = ObservableValue<ProductGroupInfo?>(null)
    internal val groupInfo = ObservableValue<ProductGroupInfo?>(null)
    internal val jsonFormat = Json { ignoreUnknownKeys = true }
    internal var processingStartedAt = 0L

    internal val networkLoader by lazy {
        NetworkLoader(context, dispatcher).also {
            it.successCallback = ProductFallbackHandler(this)
            it.errorCallback = NetworkFailureHandler(this)
        }
    }
    internal val productCache = ProductCache()
    private val queue = ProcessingQueue()
    private val templateParser = UserDataTemplateParser()
    private val resultStore by lazy { InteractiveResultStore(context) }
    private val seenState by lazy { SeenStatePreferences(context) }
    private val abSets by lazy { AbSetsPreferences(context) }

    fun peltedorInit(): BaseInit = baseInit

    internal val peltedorConfig: BaseInit get() = baseInit
    internal val tracker: PeltedorTracker get() = peltedorTracker

    internal fun queue() = queue
    internal fun productCache() = productCache
    fun interactiveResultStore() = resultStore

    /**
     * Queues the steps of [type]; the same type still waiting is dropped first.
     */
    internal fun update(type: UpdateType) {
        coroutineScope.launch {
            queue.removeInQueue(type)
            val steps = when (type) {
                UpdateType.PeltedorLocalData -> listOf(QueueItemType.PeltedorWillSetup, QueueItemType.PeltedorDataRead)
                UpdateType.PeltedorData -> listOf(QueueItemType.ReadRemoteData, QueueItemType.PeltedorDataRead)
                UpdateType.ProductFallbackUpdate -> listOf(QueueItemType.ReadFallbackData)
                UpdateType.UserDataUpdate -> listOf(QueueItemType.PeltedorDataRead)
                UpdateType.SeenStateUpdate, UpdateType.ConditionalDataUpdate -> listOf(QueueItemType.RefreshStorySeenStateAndNotify)
                UpdateType.ProductDataUpdate -> listOf(QueueItemType.PeltedorStateChanged)
                UpdateType.ClientAutomatedShoppableUpdate -> listOf(QueueItemType.ClientAutomatedShoppableUpdate)
            }
            var next: QueueItem? = null
            val items = steps.reversed().map { step ->
                QueueItem(ItemState.InQueue, type, null, null, next).also { it.step = step; next = it }
            }.reversed()
            queue.queue.addAll(items)
            if (queue.current == null) processNext()
        }
    }

    internal fun triggerUpdate(step: QueueItemType) {
        if (step == QueueItemType.ClientAutomatedShoppableUpdate) update(UpdateType.ClientAutomatedShoppableUpdate)
    }

    private fun processNext() {
        val item = queue.dequeue() ?: return
        coroutineScope.launch { StoryDataProcessor(item, this@ReelsDataManager).process() }
    }

    /**
     * Ends the current step and goes on with the next one queued.
     */
    private fun complete() {
        coroutineScope.launch {
            queue.current?.let { queue.queue.remove(it) }
            queue.current = null
            processNext()
        }
    }

    /**
     * Ends the current chain; a message reaches the host as a load failure.
     */
    internal fun fail(message: String?) {
        message?.let { notifyError(it) }
        coroutineScope.launch {
            queue.removeChain(queue.current)
        }
        complete()
    }

    /**
     * A failure reaches the host; a request that failed also ends its chain.
     */
    internal fun reportError(message: String) {
        val step = queue.current?.step
        if (step == QueueItemType.ReadRemoteData || step == QueueItemType.ReadFallbackData) fail(message) else notifyError(message)
    }

    private fun notifyError(message: String) {
        PeltedorLog.error(message)
        onLoadError?.invoke(message)
    }

    internal fun applyLocalData(localData: InternalData, proceed: Boolean) {
        synchronized(localDataHolder) { localDataHolder.value = localData }
        if (proceed) complete() else fail(null)
    }

    /**
     * A stories answer arrived (from the network, the ETag cache or the still-valid cache): it
     * becomes the current data and is written for the next start.
     */
    internal fun processResponse(response: InternalData, fromFallback: Boolean) {
        coroutineScope.launch {
            if (queue.current?.step != QueueItemType.ReadRemoteData) return@launch
            synchronized(localDataHolder) { localDataHolder.value = response }
            LocalDataWriter(this@ReelsDataManager).write()
            complete()
        }
    }

    internal fun fetchProducts(force: Boolean) {
        complete()
    }

    internal fun parseUserData(localData: InternalData?): ProductGroupInfo? {
        val data = localData?.data ?: return null
        return templateParser.parseWithUserData(baseInit, data)?.also { info ->
            info.rawJson = try { jsonFormat.parseToJsonElement(data) } catch (e: Exception) { null }
            info.abSets?.let { sets ->
                abSets.putValue(sets.entries.joinToString("/") { "${it.key}-${it.value}" }, baseInit.peltedorId)
            }
        }
    }

    /**
     * Shoppable groups are filled from the host's product feed; with none configured there is
     * nothing to fill.
     */
    internal fun triggerProductProcessing(info: ProductGroupInfo) =
        ShoppableStoryParser.triggerProductProcessing(info, baseInit.config.product) {
            triggerUpdate(QueueItemType.ClientAutomatedShoppableUpdate)
        }

    internal fun parseShoppableGroups(groups: org.json.JSONArray): List<PeltedorGroupItem> =
        ShoppableStoryParser().parseShoppableGroups(baseInit.config.product, groups)

    /**
     * Builds the bar's groups from the current data: visible, active groups whose user data is
     * there, in order, with the stories the user's answers allow and their seen state.
     */
    internal fun refresh() {
        val info = productGroupInfo.value
        if (info == null) {
            fail(null)
            return
        }
        val source = localDataHolder.value?.source ?: ResponseSource.Local
        val seen = seenState.getPreferences()
        val groups = info.groups
            .filter(ActiveItemFilter)
            .filter { !it.isUserDataMissing }
            .sortedWith(ItemOrderComparator<PeltedorGroupItem>())
            .map { group ->
                val segment = group.segmentKey.value as String?
                group.stories.forEach { story ->
                    val key = "${group.groupId}_${story.id}" + (segment?.let { "_$it" } ?: "")
                    story.seen = story.seen || seen.contains(key)
                }
                group.withStories(group.stories.filter { !it.isHidden && it.conditionsMet })
            }
            .filter { it.stories.isNotEmpty() }
        groups.forEachIndexed { index, group -> group.index = index }
        groupInfo.update(ProductGroupInfo(groups, info.style, info.groupId, info.abSets, info.adConfig))
        val type = queue.current?.type ?: UpdateType.SeenStateUpdate
        PeltedorLog.debug("Data processing finished for ${type.name}, group count: ${groups.size}")
        if (type == UpdateType.PeltedorData) peltedorTracker.trackLoadCompleted(type, groups.size)
        onGroupsLoaded?.invoke(groups, type, source, System.currentTimeMillis() - processingStartedAt)
        completions.remove(type)?.forEach { it() }
        complete()
    }

    /**
     * The user's stories were seen: stored, then the bar is rebuilt.
     */
    internal fun markSeen(groups: List<PeltedorGroupItem>) {
        seenState.markSeen(groups)
        update(UpdateType.SeenStateUpdate)
    }

    /**
     * An interactive layer was answered: its result is stored and conditional stories follow it.
     */
    internal fun saveInteractiveResult(type: String, key: String, answer: Int) {
        resultStore.saveResult(type, key, answer)
        productGroupInfo.value?.let { resultStore.rebuildConditions(it.groups) }
        update(UpdateType.ConditionalDataUpdate)
    }

    /**
     * The vertical feed's names for this manager's parts: its products and cart, the loaded
     * groups, the answer's ad placement, its scope.
     */
    internal val productManager get() = productCache
    internal val dataCache = DataCache(this)
    internal val peltedorDataHolder get() = groupInfo
    val scope get() = coroutineScope
    private val completions = java.util.concurrent.ConcurrentHashMap<UpdateType, MutableList<() -> Any?>>()

    /**
     * Loads [type]; [onStart] runs on the data thread before, [onComplete] once its groups were
     * handed on.
     */
    internal fun fetch(type: UpdateType, onStart: (() -> Unit)? = null, onComplete: (() -> Any?)? = null) {
        onComplete?.let { completions.getOrPut(type) { java.util.Collections.synchronizedList(mutableListOf()) }.add(it) }
        coroutineScope.launch {
            onStart?.invoke()
            update(type)
        }
    }

    /**
     * The dialog keeps the bar's order; it selects the opened group itself.
     */
    internal fun arrangeGroupItems(groupIndex: Int, items: List<PeltedorGroupItem>): List<PeltedorGroupItem> = items

    /**
     * The host changed its cart: the feed shows it.
     */
    internal fun updateCart(cart: STRCart) {
        val state = productCache.cartState.get()
        state.cart = cart
        state.onCartUpdate?.invoke(cart)
    }

    /**
     * A poll, quiz or image quiz of the feed was answered: stored, and the stories it decides
     * are evaluated again.
     */
    internal fun onComponentInteracted(component: StoryComponent, groups: List<PeltedorGroupItem>?) {
        when (component) {
            is StoryPollComponent -> saveInteractiveResult("poll", component.id, component.selectedOptionIndex)
            is StoryQuizComponent -> saveInteractiveResult("quiz", component.id, component.selectedOptionIndex)
            is StoryImageQuizComponent -> saveInteractiveResult("image_quiz", component.id, component.selectedOptionIndex)
            else -> return
        }
        resultStore.reevaluateStories(component.id, groups.orEmpty())
    }

    internal fun updateStoryCondition(item: StoryItem): Boolean = resultStore.evaluateStory(item)

    /**
     * A feed story without its products asks for them.
     */
    internal fun updateStoryProducts(group: PeltedorGroupItem, item: StoryItem) {
        if (!item.isHydrated) update(UpdateType.ProductDataUpdate)
    }

    /**
     * The products the stories carry, for the host to hydrate.
     */
    internal fun productInformation(): List<STRProductInformation> =
        productCache.products.value.orEmpty().values.flatten().map { STRProductInformation(it.productId, it.productGroupId) }

    internal fun trackParseFailed(message: String) {
        peltedorTracker.track(AnalyticsEvent.ParseFailed, buildJsonObject { put("error", message) })
    }
}
