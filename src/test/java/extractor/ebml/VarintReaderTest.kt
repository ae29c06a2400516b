/*
 * Traces the readers on tiny inputs: 0x40 0x05 gives 5 once the leading length bit is dropped,
 * 0x4005 when it is kept, and -2 when only one byte is allowed; empty input gives -1; 0x41 0x23
 * reads as 0x123 over two bytes.
 */
package extractor.ebml

import extractor.SecurityState
import org.junit.Assert.assertEquals
import org.junit.Test

class VarintReaderTest {
    private fun input(vararg v: Int) = SecurityState(ByteArray(v.size) { v[it].toByte() })

    @Test
    fun readsVarintsWithAndWithoutLengthMarker() {
        assertEquals(5L, VarintReader().readVarint(input(0x40, 0x05), false, true, 8))
        assertEquals(0x4005L, VarintReader().readVarint(input(0x40, 0x05), false, false, 8))
        assertEquals(-2L, VarintReader().readVarint(input(0x40, 0x05), false, true, 1))
        assertEquals(-1L, VarintReader().readVarint(input(), true, true, 8))

        val vint = VintValueReader()
        assertEquals(0x123L, vint.readVint(input(0x41, 0x23)))
        assertEquals(2, vint.bytesRead)
    }
}
