/*
 * Checks which field class FormFieldFactory.createField picks from the FT entry and the Ff flag
 * bits, a group when Kids is present, null for an unknown FT, and the uni-prefixed hex glyph names
 * from toGlyphName.
 */
package pdf.forms

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import pdf.cos.ContentDictionary
import pdf.cos.PdfArray

class FormFieldFactoryTest {
    private fun dict(vararg entries: Pair<String, Any?>) = ContentDictionary(mutableMapOf(*entries))

    @Test
    fun makesFieldsByTypeAndFlagsWithInheritedType() {
        val doc = PdfDocument()
        val parent = dict("FT" to "Btn")
        // Has no FT of its own, so the radio-button result depends on Btn being inherited through
        // Parent.
        val kid = dict("T" to "choice", "Ff" to 0x8000, "Parent" to parent)
        assertTrue(FormFieldFactory.createField(doc, kid, null) is RadioButtonField)
        assertTrue(FormFieldFactory.createField(doc, dict("FT" to "Btn", "Ff" to 0x10000), null) is PushButtonField)
        assertTrue(FormFieldFactory.createField(doc, dict("FT" to "Btn"), null) is CheckBoxField)
        assertTrue(FormFieldFactory.createField(doc, dict("FT" to "Ch", "Ff" to 0x20000), null) is ComboBoxField)
        assertTrue(FormFieldFactory.createField(doc, dict("FT" to "Tx"), null) is TextField)
        assertTrue(FormFieldFactory.createField(doc, dict("FT" to "Btn", "Kids" to PdfArray(mutableListOf(kid))), null) is FieldGroup)
        assertNull(FormFieldFactory.createField(doc, dict("FT" to "Zz"), null))
        // The hex is padded to at least four digits: 0x41 gives 0041, while 0x1F600 keeps its
        // five.
        assertEquals("uni0041", FormFieldFactory.toGlyphName(0x41))
        assertEquals("uni1F600", FormFieldFactory.toGlyphName(0x1F600))
    }
}
