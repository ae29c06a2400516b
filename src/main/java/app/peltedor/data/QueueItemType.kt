package app.peltedor.data

/**
 * The steps a data update is made of; [UpdateType] chooses which run and in what order.
 */
enum class QueueItemType {
    PeltedorWillSetup,
    ReadRemoteData,
    ReadFallbackData,
    PeltedorDataRead,
    RefreshStorySeenStateAndNotify,
    PeltedorStateChanged,
    PeltedorOnVisible,
    ClientAutomatedShoppableUpdate,
}
