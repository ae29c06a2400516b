/*
 * Checks PdfOperator.of: one shared instance per operator name, a new instance each time for BI, a
 * PDFOperator{...} toString, and IllegalArgumentException for a name that starts with a slash.
 */
package app.pdf2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class PdfOperatorTest {
    @Test
    fun sharesOperatorsExceptInlineImagesAndRejectsNames() {
        assertSame(PdfOperator.of("Tj"), PdfOperator.of("Tj"))
        assertNotSame(PdfOperator.of("BI"), PdfOperator.of("BI"))
        assertEquals("PDFOperator{Tj}", PdfOperator.of("Tj").toString())
        assertTrue(runCatching { PdfOperator.of("/Name") }.exceptionOrNull() is IllegalArgumentException)
    }
}
