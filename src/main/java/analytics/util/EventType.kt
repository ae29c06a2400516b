package analytics.util

/**
 * Performance events, sent as custom events named [titleName] that carry [eventName] in their
 * "event.type" field.
 */
enum class EventType(val titleName: String, val eventName: String) {
    ANR("ANR", "anr"),
    LOW_MEMORY("LowMemory", "low_memory"),
    FRAME_SKIP("FrameSkip", "frame_skip");

    companion object {
        /** The event type of a custom event name, or "" for names of no performance event. */
        fun eventTypeName(name: String): String = entries.firstOrNull { it.titleName == name }?.eventName ?: ""
    }
}
