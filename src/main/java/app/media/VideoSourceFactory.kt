package app.media

import A3.c_2
import A3.d_2
import A3.p_2
import A3.s_2
import android.content.Context
import java.io.File
import y3.b_2
import z3.i_2
import z3.j_2
import z3.m_2

class VideoSourceFactory(
    private val context: Context,
    private val userAgent: String
) {
    /**
     * The cache lives in the companion, so every instance in the process shares one cache and one
     * cache directory.
     */
    companion object {
        @JvmField
        val provider = CacheProvider()

        @JvmField
        @Volatile
        var cache: s_2? = null
    }

    /**
     * Built on first access; later reads reuse the same factory and the same shared cache.
     */
    val factory: Lazy<d_2.a_2> = lazy {
        val cache = provider.getCache(context = context)

        val cacheDataSourceFactory = c_2.b_2().apply {
            a = cache
        }

        val defaultDataSourceFactory = j_2.a_2().apply {
            b = userAgent
        }

        val dataSourceFactory = i_2.a_2(
            context,
            defaultDataSourceFactory
        )

        val extractorsFactory = m_2.b_2()

        return@lazy d_2.a_2().apply {
            a = cache
            c = cacheDataSourceFactory
            d = false
            b = extractorsFactory
            e = dataSourceFactory
            // flags: ignore cache on error
            f = 2
        }
    }

    class CacheProvider {
        /**
         * The volatile read skips the lock once the cache exists. The recheck inside the lock
         * stops two threads from each creating a cache on the same directory.
         */
        fun getCache(context: Context): s_2 =
            cache ?: synchronized(this) {
                cache?.let { return@synchronized it }

                val cacheDir = File(context.cacheDir, "stryly_videos")

                val cacheEvictor = p_2()
                // Uses the application context because the result is kept in a process-wide field.
                val databaseProvider = b_2(
                    context.applicationContext,
                    "exoplayer_internal.db",
                    null,
                    1
                )

                return@synchronized s_2(
                    cacheDir,
                    cacheEvictor,
                    databaseProvider
                ).also {
                    cache = it
                }
            }
    }
}
