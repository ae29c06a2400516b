/*
 * Stores a batch of analytics events through the repository's local data source on insert.
 */
package app.sync
import com.zenmefen.edergi.data.repository.AnalyticsRepository

class AnalyticsEventInsert(
    private val repository: AnalyticsRepository,
    private val events: ArrayList<Any>
) {
    suspend fun insert() {
        repository.localDataSource.insertEventAnalytics(events)
    }
}
