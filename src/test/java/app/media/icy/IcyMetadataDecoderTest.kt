/*
 * Checks that IcyMetadataDecoder reads StreamTitle and streamurl from ICY metadata as UTF-8. When
 * the bytes are not valid UTF-8, it falls back to ISO-8859-1 and still keeps the raw bytes.
 */
package app.media.icy

import com.fentavio.peltedor.exoplayer2.extractor.metadata.icy.IcyInfo
import metadata.MetadataInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class IcyMetadataDecoderTest {
    @Test
    fun readsTitleAndUrlFallingBackToLatin1() {
        val utf8 = "StreamTitle='Şarkı';streamurl='http://x.test';".toByteArray()
        val info = IcyMetadataDecoder().decode(MetadataInput(), ByteBuffer.wrap(utf8)).entries.single() as IcyInfo
        assertEquals("Şarkı", info.title)
        assertEquals("http://x.test", info.url)

        // In ISO-8859-1 the é is a single byte that is not valid UTF-8 by itself, so the decoder
        // has to fall back.
        val latin1 = "StreamTitle='Café';".toByteArray(Charsets.ISO_8859_1)
        val fallback = IcyMetadataDecoder().decode(MetadataInput(), ByteBuffer.wrap(latin1)).entries.single() as IcyInfo
        assertEquals("Café", fallback.title)
        assertEquals(latin1.size, fallback.rawMetadata.size)
    }
}
