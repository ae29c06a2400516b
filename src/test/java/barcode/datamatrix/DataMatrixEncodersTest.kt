package barcode.datamatrix

import app.crypto.AesCipher
import com.google.zxing.datamatrix.encoder.HighLevelEncoder
import com.google.zxing.datamatrix.encoder.c_2
import com.google.zxing.datamatrix.encoder.d_2
import org.junit.Assert.assertEquals
import org.junit.Test

class DataMatrixEncodersTest {
    // Runs the encoders mode by mode, as the high-level encoder does, and returns the codewords.
    private fun encode(message: String, encoders: Map<Int, c_2>): String {
        val context = d_2(message)
        var mode = 0
        while (context.b()) {
            encoders.getValue(mode).a(context)
            if (context.g >= 0) {
                mode = context.g
                context.g = -1
            }
        }
        return context.e.toString()
    }

    @Test
    fun asciiBase256AndEdifactMatchZxing() {
        val ascii = AsciiEncoder()
        for ((message, encoders) in listOf(
            "12AB345" to mapOf(0 to ascii),
            "éèêëìíîïðñ" to mapOf(0 to ascii, 5 to Base256Encoder()),
            "ABC.DEF.GHI.JKL.MNO.PQR" to mapOf(0 to ascii, 4 to AesCipher()),
        )) {
            val codewords = encode(message, encoders)
            // ZXing's own encoding, less the padding it adds to fill the symbol
            assertEquals(message, HighLevelEncoder.encodeHighLevel(message).take(codewords.length), codewords)
        }
    }
}
