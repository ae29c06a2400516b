package app.media2

import G0.u_2
import G0.z
import android.net.Uri
import com.google.common.collect.v
import java.util.Collections

/**
 * Only id, title, paperId, description and m3u8Url are copied; bundleKey and bundleValue are not
 * used.
 */
fun Track.toMediaItem(): u_2 {
    val metadataBuilder = z.a_2()
    metadataBuilder.a = this.title
    metadataBuilder.d = this.paperId
    // This fixed label is the same for every track.
    metadataBuilder.b = "Öne Çıkan Haberler"
    metadataBuilder.g = this.description
    val metadata = z(metadataBuilder)
    val clippingBuilder = u_2.b_2.a_2()
    val drmBuilder = u_2.d_2.a_2()
    val liveBuilder = u_2.e_2.a_2()
    val uri = Uri.parse(this.m3u8Url)
    J0.a_2.f(drmBuilder.b == null || drmBuilder.a != null)
    // Without a parsed uri the item has no local configuration.
    val localConfiguration = if (uri != null) {
        u_2.f_2(
            uri,
            null,
            if (drmBuilder.a != null) u_2.d_2(drmBuilder) else null,
            null,
            Collections.emptyList(),
            null,
            v.p(),
            -9223372036854775807L
        )
    } else {
        null
    }
    return u_2(
        this.id,
        u_2.c_2(clippingBuilder),
        localConfiguration,
        u_2.e_2(liveBuilder),
        metadata,
        u_2.g_2.d
    )
}
