/*
 * Labels where returned data came from and maps each label to the public data source. ETag and
 * Cache replies count as API data, like fresh network ones; only Local maps to Local.
 */
package app.peltedor.network

import com.fentavio.peltedor.PeltedorDataSource

enum class ResponseSource (val label: String) {
    Network("network"),
    Local("local"),
    ETag("etag"),
    Cache("cache");

    fun toPeltedorDataSource(): PeltedorDataSource {
        return when (this) {
            Network -> PeltedorDataSource.API
            Local -> PeltedorDataSource.Local
            ETag -> PeltedorDataSource.API
            Cache -> PeltedorDataSource.API
        }
    }
}
