package datamanager

/**
 * What the feed reads from its data manager's cache.
 */
enum class DataKey { GroupItems }
