/*
 * Lazily builds a Media3 CacheDataSource.Factory per instance. The factory serves reads from one
 * process-wide SimpleCache and fetches misses over HTTP through DefaultDataSource. All instances
 * share the companion's cache field, which CacheProvider creates once under a lock, so every
 * factory writes to the same folder. The cache is opened only when factory.value is first read.
 */
package app.media

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

class VideoSourceFactory(
    private val context: Context,
    private val userAgent: String
) {
    companion object {
        @JvmField
        val provider = CacheProvider()

        /**
         * Volatile, so the unlocked first read in getCache sees a cache that another thread
         * published inside the lock.
         */
        @JvmField
        @Volatile
        var cache: SimpleCache? = null
    }

    val factory: Lazy<CacheDataSource.Factory> = lazy {
        val cache = provider.getCache(context = context)

        val cacheDataSourceFactory = CacheDataSink.Factory().setCache(cache)

        val defaultDataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(userAgent)

        val dataSourceFactory = DefaultDataSource.Factory(
            context,
            defaultDataSourceFactory
        )

        val extractorsFactory = FileDataSource.Factory()

        // A cache write sink makes the cache writable.
        return@lazy CacheDataSource.Factory()
            .setCache(cache)
            .setCacheWriteDataSinkFactory(cacheDataSourceFactory)
            .setCacheReadDataSourceFactory(extractorsFactory)
            .setUpstreamDataSourceFactory(dataSourceFactory)
            // flags: ignore cache on error
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    class CacheProvider {
        fun getCache(context: Context): SimpleCache =
            cache ?: synchronized(this) {
                // This is checked again inside the lock because another thread may have created
                // the cache in the meantime. Media3 rejects a second SimpleCache on the same
                // folder.
                cache?.let { return@synchronized it }

                val cacheDir = File(context.cacheDir, "stryly_videos")

                // NoOpCacheEvictor never removes entries, so the folder has no size limit.
                val cacheEvictor = NoOpCacheEvictor()
                // Uses the application context because the result is kept in a process-wide field.
                // The provider keeps its tables in "exoplayer_internal.db".
                val databaseProvider = StandaloneDatabaseProvider(context.applicationContext)

                return@synchronized SimpleCache(
                    cacheDir,
                    cacheEvictor,
                    databaseProvider
                ).also {
                    cache = it
                }
            }
    }
}
