package app.peltedor.data

import app.peltedor.bar.AnalyticsEvent
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class NetworkFailureHandler(
    private val repository: ReelsDataManager,
) : (String) -> Unit {
    /**
     * The analytics event is sent only while a PeltedorData update is current. The error is
     * reported in every case.
     */
    override fun invoke(message: String) {
        val queue = repository.queue()
        if (queue.current?.type == UpdateType.PeltedorData) {
            repository.tracker.track(
                AnalyticsEvent.ParseFailed,
                buildJsonObject {
                    put("error", "NetworkFailed:$message")
                }
            )
        }
        repository.reportError(message)
    }
}
