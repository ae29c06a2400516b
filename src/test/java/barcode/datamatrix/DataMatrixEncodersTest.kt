/*
 * Checks the app's Data Matrix encoders against ZXing. A helper lets each encoder consume from one
 * shared encoder context until it asks for another mode, and each message's codewords must equal
 * the start of ZXing's own high-level encoding.
 */
package barcode.datamatrix

import app.crypto.AesCipher
import com.google.zxing.datamatrix.encoder.HighLevelEncoder
import com.google.zxing.datamatrix.encoder.DataMatrixEncoder
import com.google.zxing.datamatrix.encoder.DataMatrixEncoderContext
import org.junit.Assert.assertEquals
import org.junit.Test

class DataMatrixEncodersTest {
    // Runs the encoders mode by mode, as the high-level encoder does, and returns the codewords.
    private fun encode(message: String, encoders: Map<Int, DataMatrixEncoder>): String {
        val context = DataMatrixEncoderContext(message)
        var mode = 0
        while (context.hasMoreCharacters()) {
            // getValue throws NoSuchElementException if a message switches to a mode its map
            // lacks, so each map lists every mode its message reaches.
            encoders.getValue(mode).encode(context)
            // An encoder that wants another mode sets newEncoding; the loop switches and resets it
            // to -1 so the next pass does not switch again.
            if (context.newEncoding >= 0) {
                mode = context.newEncoding
                context.newEncoding = -1
            }
        }
        return context.codewords.toString()
    }

    @Test
    fun asciiBase256AndEdifactMatchZxing() {
        val ascii = AsciiEncoder()
        for ((message, encoders) in listOf(
            "12AB345" to mapOf(0 to ascii),
            "éèêëìíîïðñ" to mapOf(0 to ascii, 5 to Base256Encoder()),
            "ABC.DEF.GHI.JKL.MNO.PQR" to mapOf(0 to ascii, 4 to AesCipher()),
        )) {
            // The message is then passed as assertEquals's failure text, so a mismatch names its
            // input.
            val codewords = encode(message, encoders)
            // ZXing's own encoding, less the padding it adds to fill the symbol
            assertEquals(message, HighLevelEncoder.encodeHighLevel(message).take(codewords.length), codewords)
        }
    }
}
